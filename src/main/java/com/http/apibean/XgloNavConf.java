/*
 * One channel entry read by Gson; fields absent from the JSON stay 0 or null.
 */
package com.http.apibean;

public class XgloNavConf {
    private int nav_id;
    private String nav_name;

    public int getNav_id() {
        return nav_id;
    }

    public String getNav_name() {
        return nav_name;
    }
}
