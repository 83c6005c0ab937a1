/*
 * Keeps search history as one comma-joined string in SpCache under a fixed key. It reads the
 * string back as a list, appends terms not yet present, and wipes the string to clear it.
 */
package com.dalredex.xdchuangke.goods.model;

import android.content.Context;
import android.text.TextUtils;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;

import java.util.Arrays;
import java.util.List;

public class GoodsSearchModelImpl extends BaseModel implements IGoodsSearchModel {

    private String search="searchHost";
    private final SpCache spCache;

    public GoodsSearchModelImpl(Context context) {
        super(context);
        spCache=new SpCache(mContext);
    }

    @Override
    public List<String> getHostData() {
        // A missing entry reads as the empty string and gives an empty list; a stored "a,b" gives
        // [a, b]. The list from Arrays.asList is fixed-size, so callers cannot add to it.
        String host=spCache.get(search,"");
        String[]data=null;
        if (TextUtils.isEmpty(host)){
            data=new String[]{};
        }else {
            if (!host.contains(",")){
                data=new String[]{host};
            }else {
                data=host.split(",");
            }
        }
        return Arrays.asList(data);
    }

    @Override
    public void clearHost() {
        spCache.put(search,"");
    }

    @Override
    public void putHost(String searchcontent) {
        List<String> data=getHostData();
        // Terms already present are skipped. Otherwise each old entry is rewritten followed by a
        // comma and the new term goes last, so "a,b" plus "c" stores "a,b,c".
        if (!data.contains(searchcontent)){
            StringBuffer sb=new StringBuffer();
            for (int i = 0; i < data.size(); i++) {
                String content=data.get(i);
                sb.append(content);
                sb.append(",");
            }
            sb.append(searchcontent);
            String finalContent=sb.toString();
            spCache.put(search,finalContent);
        }
    }
}
