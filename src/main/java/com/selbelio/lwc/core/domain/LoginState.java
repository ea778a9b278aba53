package com.selbelio.lwc.core.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * LW Login State definition.
 */
public class LoginState implements Serializable {
    private static final long serialVersionUID = 3178424869104642516L;

    // The login state constants are used as bit positions within stateID.
    public static final int LOGIN_STATE_DEFAULT = 1;
    public static final int LOGIN_STATE_SSO = 2;
    public static final int LOGIN_STATE_PLUGIN = 3;
    public static final int LOGIN_STATE_DOCGEN = 4;
    public static final int LOGIN_STATE_DOCGEN_PLUGIN = 5;
    public static final int LOGIN_STATE_2FA = 6;

    private int stateID   = (1 << LOGIN_STATE_DEFAULT);
    private Date lastLogin = null;

    /**
     * Returns true when current state is default login type.
     *
     * @return true == default login, otherwise false
     */
    public boolean isDefaultLogin() {
        // Each state constant is a bit position, not a mask, so the default flag tests mask 1 << 1
        // = 2.
        return (stateID & (1 << LOGIN_STATE_DEFAULT)) != 0;
    }

    /**
     * Sets or clears the default login flag.
     *
     * @param isDefaultLogin Default login when true, otherwise false
     */
    public void setDefaultLogin(boolean isDefaultLogin) {
        // Each setter sets or clears only its own bit and leaves every other flag in stateID
        // untouched.
        if (isDefaultLogin)
            stateID |= (1 << LOGIN_STATE_DEFAULT);
        else
            stateID = stateID & (~(1 << LOGIN_STATE_DEFAULT));
    }

    /**
     * Returns true when last login was by SSO login.
     *
     * @return True if last login was SSO login
     */
    public boolean isSsoLogin() {
        // SSO uses bit 2, mask 4. A state with both SSO and plugin set holds 4 | 8 = 12.
        return (stateID & (1 << LOGIN_STATE_SSO)) != 0;
    }

    /**
     * Sets the login state if it was an SSO login.
     *
     * @param isSsoLogin Last login was SSO
     */
    public void setSsoLogin(boolean isSsoLogin) {
        if (isSsoLogin)
            stateID |= (1 << LOGIN_STATE_SSO);
        else
            stateID = stateID & (~(1 << LOGIN_STATE_SSO));
    }

    /**
     * @return true if the login was a DocGen login
     */
    public boolean isDocGenLogin() {
        return (stateID & (1 << LOGIN_STATE_DOCGEN)) != 0;
    }

    /**
     * @param isDocGenLogin the isDocGenLogin to set
     */
    public void setDocGenLogin(boolean isDocGenLogin) {
        if (isDocGenLogin) {
            stateID |= (1 << LOGIN_STATE_DOCGEN);
        } else {
            stateID = stateID & (~(1 << LOGIN_STATE_DOCGEN));
        }
    }

    /**
     * @return true if the login was a DocGen plugin login
     */
    public boolean isDocGenPluginLogin() {
        return (stateID & (1 << LOGIN_STATE_DOCGEN_PLUGIN)) != 0;
    }

    /**
     * @param isDocGenPluginLogin the isDocGenPluginLogin to set
     */
    public void setDocGenPluginLogin(boolean isDocGenPluginLogin) {
        if (isDocGenPluginLogin) {
            stateID |= (1 << LOGIN_STATE_DOCGEN_PLUGIN);
        } else {
            stateID = stateID & (~(1 << LOGIN_STATE_DOCGEN_PLUGIN));
        }
    }

    /**
     * Returns true when last login was by Plugin login.
     *
     * @return True if last login was Plugin
     */
    public boolean isPluginLogin() {
        return (stateID & (1 << LOGIN_STATE_PLUGIN)) != 0;
    }

    /**
     * Sets the login state if it was a Plugin login.
     *
     * @param pluginLogin True if last login was Plugin
     */
    public void setPluginLogin(boolean pluginLogin) {
        if (pluginLogin)
            stateID |= (1 << LOGIN_STATE_PLUGIN);
        else
            stateID = stateID & (~(1 << LOGIN_STATE_PLUGIN));
    }


    /**
     * Returns true when 2-faktor authentication login was used.
     *
     * @return true == 2-factor login, otherwise false
     */
    public boolean isTwoFactorLogin() {
        // 2FA uses bit 6, mask 64. Any new position must stay at 30 or below, or the int shift no
        // longer yields a usable single-bit mask.
        return (stateID & (1 << LOGIN_STATE_2FA)) != 0;
    }

    /**
     * Sets the 2-faktor login type.
     *
     * @param is2FALogin 2FA login when true, otherwise false
     */
    public void setTwoFactorLogin(boolean is2FALogin) {
        if (is2FALogin)
            stateID |= (1 << LOGIN_STATE_2FA);
        else
            stateID = stateID & (~(1 << LOGIN_STATE_2FA));
    }


    /**
     * @return the lastLogin
     */
    public Date getLastLogin() {
        return lastLogin;
    }

    /**
     * @param lastLogin the lastLogin to set
     */
    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }


    @Override
    public String toString() {
        // Only the flags listed here are printed.
        return "LoginState [" +
                "isDefaultLogin()=" + isDefaultLogin() +
                ", isSsoLogin()=" + isSsoLogin() +
                ", isDocGenLogin()=" + isDocGenLogin() +
                ", isDocGenPluginLogin()=" + isDocGenPluginLogin() +
                ", isPluginLogin()=" + isPluginLogin() +
                ", getLastLogin()=" + getLastLogin() +
                ']';
    }

}
