/*
 * Plain record of one upload's name, url and datetime text, readable through public fields or
 * getters.
 */
package com.LorriRix.CricketMaster.models;

public class Upload {
    public String name;
    public String url;
    public String datetime;

    public String getDatetime() {
        return datetime;
    }

    /**
     * Leaves all three fields null.
     */
    public Upload(){
    }

    public Upload(String name, String url, String datetime){
        this.name = name;
        this.url = url;
        this.datetime = datetime;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
