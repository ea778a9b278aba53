/*
 * Extends the shared SearchParams criteria with a notificationType filter that starts at -1.
 */
package com.selbelio.lwc.core.domain.support.search;

public class UserNotificationOptionSearchParams extends SearchParams {

    private static final long serialVersionUID = 3307125618740348167L;

    private int notificationType = -1;

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(final int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Reports only the user ID and notification type, none of the inherited paging, date or search
     * criteria.
     */
    @Override
    public String toString() {
        return "UserNotificationOptionSearchParams [userID=" + getUserID() + ", notificationType=" + getNotificationType() + "]";
    }

}
