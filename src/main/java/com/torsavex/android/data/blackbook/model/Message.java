/*
 * Data holder for one item of BlackBook's message list: a numeric code plus description and type
 * strings.
 */
package com.torsavex.android.data.blackbook.model;

public class Message {

    public Number code;
    public String description;
    public String type;

    public Number getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
