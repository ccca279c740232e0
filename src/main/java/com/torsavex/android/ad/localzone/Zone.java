/*
 * Plain model of one ad zone, holding its dmaKey, market, name and zoneId strings.
 */
package com.torsavex.android.ad.localzone;

public class Zone {

    public String dmaKey;
    public String market;
    public String name;
    public String zoneId;

    public String getDmaKey() {
        return dmaKey;
    }

    /**
     * Joins market and name with an underscore, so market "east" and name "metro" give
     * "east_metro"; a null part appears as the text "null" because of string concatenation.
     */
    public String getLocalZoneAdParameter(){
        return market+"_"+name;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setDmaKey(String dmaKey) {
        this.dmaKey = dmaKey;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String toString() {
        return "Zone [dmaKey=" + dmaKey + ", zoneId=" + zoneId + ", market=" + market + ", name=" + name + "]";
    }
}
