/*
 * Serializable holder for one listed file's name and path, so an entry can be put into an Intent
 * or Bundle as one object.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

import java.io.Serializable;

/**
 * 文件选择列表中的一个文件
 */
public class FileData implements Serializable {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
