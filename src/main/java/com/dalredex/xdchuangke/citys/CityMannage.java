/*
 * Loads province, city and area names once from the city.json asset and hands them to callers as
 * three nested lists whose indices line up. province.get(i) owns city.get(i), and
 * city.get(i).get(j) owns area.get(i).get(j). getCity answers at once if loading has finished;
 * otherwise it loads on a ThreadPoolManager thread and delivers the result on the UI thread. The
 * lists are static, so every caller receives the same instances.
 */
package com.dalredex.xdchuangke.citys;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvivia.common.custom.ThreadPoolManager;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.app.CkAPP;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityMannage {
    private static CityMannage instance = new CityMannage();
    private static ArrayList<City> citys;
    /**
     * Volatile so the unlocked check in getCity sees the true written by the loader thread; it is
     * set only after the lists are filled.
     */
    private static volatile boolean loaded;

    private static ArrayList<String> province = new ArrayList<>();
    private static ArrayList<ArrayList<String>> city = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> area = new ArrayList<>();

    private CityMannage() {
    }

    public static CityMannage getInstance() {
        return instance;
    }

    /**
     * When already loaded, the callback runs synchronously on the calling thread; otherwise it
     * runs later on the UI thread.
     */
    public static void getCity(final CallBack callBack) {

        if (loaded) {
            callBack.city(province, city, area);
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    // Checked again under the class lock, so two concurrent first calls parse the
                    // file once; the second waits, then goes straight to delivery.
                    synchronized (CityMannage.class) {
                        if (!loaded) {
                            citys = initCitys();
                            initPCA();
                            loaded = true;
                        }
                    }
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.city(province, city, area);
                        }
                    });
                }
            });
        }

    }

    /**
     * Appends without clearing, so it must run once, which the loaded flag under the lock ensures.
     * Example: two provinces with 3 and 1 cities give province 2 entries, city inner lists of
     * sizes 3 and 1, and area outer lists of sizes 3 and 1.
     */
    private static void initPCA() {
        for (int i = 0; i < citys.size(); i++) {
            City city1 = citys.get(i);
            // This local shadows the static citys field, so the inner loop walks only this
            // province's cities.
            List<City.CitysBean> citys = city1.getCitys();
            province.add(city1.getProvince());
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            for (int j = 0; j < citys.size(); j++) {
                City.CitysBean citysBean = citys.get(j);
                List<String> areas1 = citysBean.getAreas();
                arrayList.add(citysBean.getCity());
                ArrayList<String> area1 = new ArrayList<>();
                for (int k = 0; k < areas1.size(); k++) {
                    String s = areas1.get(k);
                    area1.add(s);
                }
                areas.add(area1);
            }
            area.add(areas);
            city.add(arrayList);
        }
    }

    /**
     * Joins the asset's lines with no separator between them, then parses the text with Gson into
     * a list of City.
     */
    private static ArrayList<City> initCitys() {
        Context context = CkAPP.getContent();
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("city.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        Type listType = new TypeToken<List<City>>() {
        }.getType();
        // Gson builds an ArrayList for a List target type, matching the declared return type.
        ArrayList<City> citys = new Gson().fromJson(json, listType);
        return citys;
    }

    /**
     * Receives the shared static lists, so changes a receiver makes are seen by every later
     * caller.
     */
    public interface CallBack {
        void city(ArrayList<String> province, ArrayList<ArrayList<String>> city, ArrayList<ArrayList<ArrayList<String>>> area);
    }
}
