/*
 * Mutable API check outcome with Lombok getters and setters; a new instance reports the context as
 * OK and both database checks as not passed until they are set.
 */
package com.selbelio.lwcapp.v2.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ApiCheckResult {

    private String apiVersion;
    private boolean contextOK;
    private boolean dbConnectionOk;
    private boolean dbMinVersionOK;

    public ApiCheckResult() {
        contextOK = true;
        dbConnectionOk = false;
        dbMinVersionOK = false;
    }
}
