/*
 * A read-only two-level data holder with no setters or constructor arguments, so its fields can
 * only be filled from outside the class, for example by reflection during JSON parsing.
 */
package com.dalredex.xdchuangke.citys;

import java.util.List;

/**
 * assets/city.json 中的一个省份：省名及其下的城市和区县
 */
public class City {
    private String province;
    private List<CitysBean> citys;

    public String getProvince() {
        return province;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public static class CitysBean {
        private String city;
        private List<String> areas;

        public String getCity() {
            return city;
        }

        public List<String> getAreas() {
            return areas;
        }
    }
}
