/*
 * Mutable pair of auth type and session ID with Lombok getters and setters, starting at type 1 and
 * session 0.
 */
package com.selbelio.lwcapp.v2.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AuthMethodResult {

    private int authType;
    private long sessionID;

    public AuthMethodResult() {
        authType = 1;
        sessionID = 0;
    }
}
