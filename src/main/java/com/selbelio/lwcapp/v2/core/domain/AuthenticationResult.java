/*
 * Mutable login result with Lombok getters and setters; the numeric IDs start at -1, the name and
 * secret start empty and the time offset starts null.
 */
package com.selbelio.lwcapp.v2.core.domain;

import com.selbelio.lwc.core.domain.Standort;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AuthenticationResult {

    private List<Standort> benutzerStandortListe;
    private int benutzerDefaultPersonStandort = -1;
    private int benutzerDefaultStandort = -1;
    private long benutzerId = -1;
    private String benutzername = "";
    private Long serverDateTimeOffsetMS = null;
    private String apiVersion;
    private String secret = "";
    /**
     * No setter is generated, so the instance created here is never replaced; its flags can only
     * change through the object the getter returns.
     */
    @Setter(AccessLevel.NONE)
    private EnabledModules serverModules = new EnabledModules();

}
