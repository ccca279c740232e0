/*
 * Top-level holder for a response body: error and warning counts, a list of Message objects, a
 * token lifetime in minutes and a nested Used_vehicles block. There is no constructor with
 * arguments, so every field starts null and is filled only through its setter.
 */
package com.torsavex.android.common.data.blackbook.model;

import java.util.List;

public class BlackBook {

    private Number error_count;
    private List<Message> message_list;
    private Number token_expiration_minutes;
    private Used_vehicles used_vehicles;
    private Number warning_count;

    public Number getError_count() {
        return error_count;
    }

    public void setError_count(Number error_count) {
        this.error_count = error_count;
    }

    /**
     * Returns the stored list reference, so changes made through it show up in this object, and it
     * is null until the setter is called.
     */
    public List<Message> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<Message> message_list) {
        this.message_list = message_list;
    }

    public Number getToken_expiration_minutes() {
        return token_expiration_minutes;
    }

    public void setToken_expiration_minutes(Number token_expiration_minutes) {
        this.token_expiration_minutes = token_expiration_minutes;
    }

    public Used_vehicles getUsed_vehicles() {
        return used_vehicles;
    }

    public void setUsed_vehicles(Used_vehicles used_vehicles) {
        this.used_vehicles = used_vehicles;
    }

    public Number getWarning_count() {
        return warning_count;
    }

    public void setWarning_count(Number warning_count) {
        this.warning_count = warning_count;
    }

}
