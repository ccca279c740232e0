/*
 * Outer data holder with error and warning counts, token_expiration_minutes, the Message list and
 * one Used_vehicles record, which holds the Used_vehicle list; only three fields have getters.
 */
package com.torsavex.android.data.blackbook.model;

import java.util.List;

public class BlackBook {


    public Number error_count;
    public Number token_expiration_minutes;
    public Number warning_count;
    public List<Message> message_list;
    public Used_vehicles used_vehicles;

    public Number getError_count() {
        return error_count;
    }

    public List<Message> getMessage_list() {
        return message_list;
    }

    public Used_vehicles getUsed_vehicles() {
        return used_vehicles;
    }


}
