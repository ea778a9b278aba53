/*
 * Holds a user's role list and answers permission questions from it: whether read, write or send
 * access exists, in general or for one standortNr, and which tab rights apply, formed by OR-ing
 * the bitmask fields of every matching role. The getTabRights overloads with more parameters start
 * from the single-standortNr result and OR in the rights of further numbers, while getRechteMap
 * folds all roles per standortNr into one role. Most queries treat an unset or empty role list as
 * no rights, but getRechteMap fails when the list is unset. Alongside these sit a sync date, two
 * flags, module settings and a nested set of boolean action switches, some of whose getters also
 * depend on a matching editing switch.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.LWCException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Authorization manager
 * <p>
 * responsible for all options set due to the user rights
 */
public class AuthorizationManager extends DomainObject {

    /**
     * Fixed serialization id; changing it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = -6171658961169227570L;
    /**
     * Used as the prefix of the LWCException message thrown by getRechteMap, so that failure names
     * this component.
     */
    private static final String DESC_NAME = "AUTHORIZATION MANAGER";

    /**
     * Starts as the construction time and changes only through setLastSyncDate; no method here
     * updates it on its own.
     */
    private Date lastSyncDate = new Date();
    private boolean optRolesChanged = false;
    private boolean optAktiv = false;
    /**
     * Stays null after the no-argument constructor until setBerechtigungen is called, and every
     * query below except getRechteMap checks for that. Once set, it holds a read-only view over
     * the caller's list, so later changes the caller makes to that list still show through here.
     */
    private List<AnwenderRolle> berechtigungen;
    /**
     * Created eagerly so getUserModules returns a non-null object unless setUserModules later
     * stores null.
     */
    private ModuleConfig userModules = new ModuleConfig();
    /**
     * Created eagerly with the defaults of AuthorizationOptions, which allow almost every action
     * until switches are turned off.
     */
    private AuthorizationOptions options = new AuthorizationOptions();

    public AuthorizationManager() {

    }

    /**
     * Collections.unmodifiableList throws NullPointerException for a null argument, so this
     * constructor needs a non-null list, unlike the no-argument one.
     */
    public AuthorizationManager(List<AnwenderRolle> berechtigungen) {
        this.berechtigungen = Collections.unmodifiableList(berechtigungen);
    }

    /**
     * Replaces the whole role list with a read-only view; because null is rejected with
     * NullPointerException, this setter cannot return the manager to the unset state.
     */
    public void setBerechtigungen(final List<AnwenderRolle> berechtigungen) {
        this.berechtigungen = Collections.unmodifiableList(berechtigungen);
    }


    /**
     * @return Berechtigungen; null if never set
     */
    public List<AnwenderRolle> getBerechtigungen() {
        return this.berechtigungen;
    }


    /**
     * @return the userModule
     */
    public ModuleConfig getUserModules() {
        return this.userModules;
    }

    /**
     * @param userModules the userModule to set
     */
    public void setUserModules(ModuleConfig userModules) {
        this.userModules = userModules;
    }


    /**
     * @return the optAktiv
     */
    public boolean isOptAktiv() {
        return this.optAktiv;
    }


    /**
     * @param optAktiv the optAktiv to set
     */
    public void setOptAktiv(final boolean optAktiv) {
        this.optAktiv = optAktiv;
    }


    /**
     * @return the lastSyncDate
     */
    public Date getLastSyncDate() {
        return this.lastSyncDate;
    }


    /**
     * @param lastSyncDate the new lastSyncDateValue to set
     */
    public void setLastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }


    /**
     * @return the optRolesChanged
     */
    public boolean isOptRolesChanged() {
        return this.optRolesChanged;
    }


    /**
     * @param optRolesChanged the optRolesChanged to set
     */
    public void setOptRolesChanged(boolean optRolesChanged) {
        this.optRolesChanged = optRolesChanged;
    }


    /**
     * @return true if user have any access rights
     */
    public boolean hasAnyRights() {

        // A role counts whatever its standortNr is, and the first role with read, write or send
        // access ends the scan. Example: roles [SO 1 with no flags, SO 7 with send only] give true
        // on the second role.
        boolean hasAccess = false;

        if (this.berechtigungen != null && !this.berechtigungen.isEmpty()) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                if (rolle.isReadAccess() || rolle.isWriteAccess() || rolle.isSendAccess()) {
                    hasAccess = true;
                    break;
                }
            }
        }

        return hasAccess;
    }


    /**
     * @return true if user have necessary access rights
     */
    public boolean hasReadAccess(final int standortNr) {

        boolean hasAccess = false;

        if (this.berechtigungen != null && !this.berechtigungen.isEmpty()) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // Both conditions must hold on the same role: a read-only role for SO 2 plus a
                // write-only role for SO 5 makes hasReadAccess(5) false.
                if (rolle.getStandortNr() == standortNr && rolle.isReadAccess()) {
                    hasAccess = true;
                    break;
                }
            }
        }

        return hasAccess;
    }


    /**
     * @return true if user have necessary access rights
     */
    public boolean hasWriteAccess(final int standortNr) {

        boolean hasAccess = false;

        if (this.berechtigungen != null && !this.berechtigungen.isEmpty()) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // Same rule as hasReadAccess, with the write flag: the matching standortNr and the
                // flag must come from one role.
                if (rolle.getStandortNr() == standortNr && rolle.isWriteAccess()) {
                    hasAccess = true;
                    break;
                }
            }
        }

        return hasAccess;
    }


    /**
     * @return true if user have necessary access rights
     */
    public boolean hasSendAccess(final int standortNr) {

        boolean hasAccess = false;

        if (this.berechtigungen != null && !this.berechtigungen.isEmpty()) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // Same rule as hasReadAccess, with the send flag; an unset or empty list gives
                // false.
                if (rolle.getStandortNr() == standortNr && rolle.isSendAccess()) {
                    hasAccess = true;
                    break;
                }
            }
        }

        return hasAccess;
    }


    /**
     * @param standortNr
     * @return user rights
     */
    public TabRights getTabRights(final int standortNr) {

        // Starts from a fresh TabRights, so an unknown standortNr or an unset list yields that
        // object's initial values rather than null.
        TabRights tabRights = new TabRights();

        if (this.berechtigungen != null && !this.berechtigungen.isEmpty()) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                if (rolle.getStandortNr() == standortNr) {
                    // Each of the five bitmask fields is OR-ed on its own, so a bit set in any
                    // matching role stays set and no role can clear one. Example: two roles for SO
                    // 3 with akteRights 5 (binary 101) and 3 (binary 011) give 7 (binary 111).
                    int newRightSet = tabRights.getAkteRights() | rolle.getAkteRights();
                    tabRights.setAkteRights(newRightSet);
                    newRightSet = tabRights.getVertragRights() | rolle.getVertragRights();
                    tabRights.setVertragRights(newRightSet);
                    newRightSet = tabRights.getPersonRights() | rolle.getPersonRights();
                    tabRights.setPersonRights(newRightSet);
                    newRightSet = tabRights.getMarkenAkteRights() | rolle.getMarkenAkteRights();
                    tabRights.setMarkenAkteRights(newRightSet);
                    newRightSet = tabRights.getNotarRights() | rolle.getNotarRights();
                    tabRights.setNotarRights(newRightSet);
                }
            }
        }

        return tabRights;
    }

    /**
     * @param standortNr
     * @return user rights
     */
    public TabRights getTabRights(final int standortNr, final int standortNrAs) {

        // The rights of standortNr come first; the second number can only add bits, never remove
        // them.
        TabRights tabRights = this.getTabRights(standortNr);

        // A negative standortNrAs means there is no second number; an equal number is skipped
        // because OR-ing the same rights again would change nothing.
        if (standortNrAs > -1 && standortNr != standortNrAs) {
            final TabRights tabRightsL = this.getTabRights(standortNrAs);
            if (tabRightsL != null) {
                int newRightSet = tabRights.getAkteRights() | tabRightsL.getAkteRights();
                tabRights.setAkteRights(newRightSet);
                newRightSet = tabRights.getVertragRights() | tabRightsL.getVertragRights();
                tabRights.setVertragRights(newRightSet);
                newRightSet = tabRights.getPersonRights() | tabRightsL.getPersonRights();
                tabRights.setPersonRights(newRightSet);
                newRightSet = tabRights.getMarkenAkteRights() | tabRightsL.getMarkenAkteRights();
                tabRights.setMarkenAkteRights(newRightSet);
                newRightSet = tabRights.getNotarRights() | tabRightsL.getNotarRights();
                tabRights.setNotarRights(newRightSet);
            }

        }

        return tabRights;
    }

    /**
     * @param standortNr
     * @return user rights
     */
    public TabRights getTabRights(final int standortNr, final List<Integer> delegateStandorteNrs) {

        // Starts from the rights of standortNr alone, so a null or empty delegate list returns
        // exactly getTabRights(standortNr).
        TabRights tabRights = this.getTabRights(standortNr);

        if (delegateStandorteNrs != null && !delegateStandorteNrs.isEmpty()) {
            // Each delegate's rights are added by OR, so the order of the list and repeated
            // entries do not change the result. The comparisons unbox each element, so a null
            // element throws NullPointerException.
            for (final Integer delegateStandortNr : delegateStandorteNrs) {
                // Negative delegate numbers and the primary standortNr itself are skipped; every
                // other number contributes all bits of its roles. Example: standortNr 1 with
                // akteRights 1 and delegates [2, -1, 1] where SO 2 has akteRights 4 gives
                // akteRights 5.
                if (delegateStandortNr > -1 && standortNr != delegateStandortNr) {
                    final TabRights tabRightsL = this.getTabRights(delegateStandortNr);
                    if (tabRightsL != null) {
                        int newRightSet = tabRights.getAkteRights() | tabRightsL.getAkteRights();
                        tabRights.setAkteRights(newRightSet);
                        newRightSet = tabRights.getVertragRights() | tabRightsL.getVertragRights();
                        tabRights.setVertragRights(newRightSet);
                        newRightSet = tabRights.getPersonRights() | tabRightsL.getPersonRights();
                        tabRights.setPersonRights(newRightSet);
                        newRightSet = tabRights.getMarkenAkteRights() | tabRightsL.getMarkenAkteRights();
                        tabRights.setMarkenAkteRights(newRightSet);
                        newRightSet = tabRights.getNotarRights() | tabRightsL.getNotarRights();
                        tabRights.setNotarRights(newRightSet);
                    }
                }
            }

        }

        return tabRights;
    }


    /**
     * @return true if Benutzerfunktion for this SO exists
     */
    public boolean isBenutzerFunktionAssigned(int standortNr) {

        boolean result = false;

        if (this.berechtigungen != null) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // A BenutzerFunktion whose id is -1 counts as not assigned, so only a non-null
                // function with another id on a role for this standortNr makes the result true.
                if (rolle.getStandortNr() == standortNr && rolle.getBenutzerFunktion() != null
                    && rolle.getBenutzerFunktion().getId() != -1) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }


    /**
     * @return true if Benutzerfunktion for any SO exists
     */
    public boolean isAnyBenutzerFunktionAssigned() {

        boolean result = false;

        if (this.berechtigungen != null) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // Same test as isBenutzerFunktionAssigned, but the standortNr is ignored, so a
                // function on any role suffices.
                if (rolle.getBenutzerFunktion() != null && rolle.getBenutzerFunktion().getId() != -1) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }


    /**
     * @return copies of the Benutzerfunktionen assigned for the given SO
     */
    public List<BenutzerFunktion> getBenutzerFunktionListeForStandort(final int standortNr) {

        // Returns a new mutable list every time, empty when the role list is unset or no role
        // matches.
        final List<BenutzerFunktion> list = new ArrayList<>();

        if (this.berechtigungen != null) {
            for (final AnwenderRolle rolle : this.berechtigungen) {
                // Unlike isBenutzerFunktionAssigned, only a null function is skipped here, so a
                // function with id -1 is still added. Each entry is passed through the inherited
                // deepCopy before it is added.
                if (rolle.getStandortNr() == standortNr && rolle.getBenutzerFunktion() != null) {
                    list.add(this.deepCopy(rolle.getBenutzerFunktion()));
                }
            }
        }

        return list;
    }


    /**
     * @return the options
     */
    public AuthorizationOptions getOptions() {
        return this.options;
    }

    /**
     * @param options the options to set
     */
    public void setOptions(AuthorizationOptions options) {
        this.options = options;
    }


    /**
     * Merges the rights of all roles per SO; a user may have more than one role for the same SO.
     *
     * @return Map<Integer, AnwenderRolle>
     */
    public Map<Integer, AnwenderRolle> getRechteMap() {

        // Keyed by standortNr; each key maps to the first role met for that number, into which
        // later roles with the same number are merged.
        final Map<Integer, AnwenderRolle> result = new HashMap<>();

        try {
            // There is no null check here: with an unset role list the loop throws
            // NullPointerException, which the catch below turns into an LWCException.
            for (final AnwenderRolle rolle : this.berechtigungen) {
                final Integer standortNr = rolle.getStandortNr();
                if (result.containsKey(standortNr)) {
                    // The stored value is the role object from berechtigungen itself, so the
                    // setters below change that role in the list as well. Since OR only ever adds,
                    // calling this method again merges the same bits and yields the same map.
                    final AnwenderRolle resultRolle = result.get(standortNr);
                    // Boolean access flags combine by OR and the bitmask fields by bitwise OR.
                    // Example: roles for SO 4 with read only and akteRights 1, then write only and
                    // akteRights 2, leave one role with read and write true, send false and
                    // akteRights 3.
                    resultRolle.setReadAccess(rolle.isReadAccess() || resultRolle.isReadAccess());
                    resultRolle.setWriteAccess(rolle.isWriteAccess() || resultRolle.isWriteAccess());
                    resultRolle.setSendAccess(rolle.isSendAccess() || resultRolle.isSendAccess());
                    resultRolle.setAkteRights(resultRolle.getAkteRights() | rolle.getAkteRights());
                    resultRolle.setPersonRights(resultRolle.getPersonRights() | rolle.getPersonRights());
                    resultRolle.setVertragRights(resultRolle.getVertragRights() | rolle.getVertragRights());
                    resultRolle.setMarkenAkteRights(resultRolle.getMarkenAkteRights() | rolle.getMarkenAkteRights());
                    resultRolle.setNotarRights(resultRolle.getNotarRights() | rolle.getNotarRights());

                    result.put(standortNr, resultRolle);
                } else {
                    result.put(standortNr, rolle);
                }
            }
        } catch (final Exception e) {
            // Any runtime failure while merging, such as a null role in the list, is rethrown with
            // DESC_NAME in the message and the original exception as its cause.
            throw new LWCException(String.format("%s: Fehler beim Auswerten der Anwenderrechte - ", DESC_NAME), e);
        }

        // Callers get a read-only view of the map, but the role objects inside it can still be
        // changed through their setters.
        return Collections.unmodifiableMap(result);
    }


    @Override
    public String toString() {
        // Embeds the role list and the options through their own toString results, so the output
        // grows with the number of roles.
        return "AuthorizationManager [lastSyncDate=" + this.lastSyncDate + ", optRolesChanged=" + this.optRolesChanged
            + ", optAktiv=" + this.optAktiv + ", berechtigungen=" + this.berechtigungen + ", userModules="
            + this.userModules + ", options=" + this.options + "]";
    }


    /**
     * Serializable set of per-action switches. Most default to true, and only debugOption and
     * optMassDocumentDeletionProtectionAllowed default to false. Several deletion getters, and
     * isOptVitaCreationAllowed, return true only when the matching editing switch is also true, so
     * turning off editing also turns off those actions without changing their own stored fields.
     * The remaining getters return their stored field unchanged.
     */
    public static class AuthorizationOptions implements Serializable {

        /**
         * Fixed serialization id for the nested options; changing it breaks reading previously
         * serialized options.
         */
        private static final long serialVersionUID = 5512266924012376868L;
        private boolean debugOption = false;
        private boolean optMatterEditingAllowed = true;
        private boolean optMatterDeletionAllowed = true;
        private boolean optClientEditingAllowed = true;
        private boolean optClientDeletionAllowed = true;
        private boolean optDeadlineEditingAllowed = true;
        private boolean optDeadlineDeletionAllowed = true;
        private boolean optAppointmentEditingAllowed = true;
        private boolean optAppointmentDeletionAllowed = true;
        private boolean optReminderEditingAllowed = true;
        private boolean optReminderDeletionAllowed = true;
        private boolean optTimesheetEditingAllowed = true;
        private boolean optTimesheetDeletionAllowed = true;
        private boolean optExpensesEditingAllowed = true;
        private boolean optExpensesDeletionAllowed = true;
        private boolean optForderungskontoEditingAllowed = true;
        private boolean optForderungskontoDeletionAllowed = true;
        private boolean optMandantenkontoEditingAllowed = true;
        private boolean optMandantenkontoDeletionAllowed = true;
        private boolean optVitaCreationAllowed = true;
        private boolean optVitaEditingAllowed = true;
        private boolean optVitaDeletionAllowed = true;
        private boolean optKostenerfassungEditingAllowed = true;
        private boolean optKostenerfassungDeletionAllowed = true;
        private boolean optKostenblattEditingAllowed = true;
        private boolean optKostenblattDeletionAllowed = true;
        private boolean optGruppeEditingAllowed = true;
        private boolean optGruppeDeletionAllowed = true;
        private boolean optMatterReactivationAllowed = true;
        private boolean optDocumentMovementAllowed = true;
        private boolean optMassDocumentDeletionProtectionAllowed = false;
        private boolean optDocumentLinkSharingAllowed = true;

        public boolean isDebugOption() {
            return this.debugOption;
        }

        public void setDebugOption(boolean debugOption) {
            this.debugOption = debugOption;
        }

        // Combined rights checks
        public boolean isOptCalendarEditingAllowed() {
            // Calendar editing is allowed when any one of reminder, appointment or deadline
            // editing is allowed. Example: reminder editing true and the other two false gives
            // true.
            return this.isOptReminderEditingAllowed() || this.isOptAppointmentEditingAllowed() || this.isOptDeadlineEditingAllowed();
        }

        public boolean isOptCalendarDeletionAllowed() {
            // Calendar deletion needs all three deletion getters to be true, and each of those
            // also needs its editing switch. Example: appointment editing false makes
            // isOptAppointmentDeletionAllowed false and so this false, even with every deletion
            // field true.
            return this.isOptAppointmentDeletionAllowed() && this.isOptDeadlineDeletionAllowed() && this.isOptReminderDeletionAllowed();
        }

        public boolean isOptTimeOrExpensesEditingAllowed() {
            // True when either timesheet or expenses editing is allowed; both must be off for
            // false.
            return this.isOptTimesheetEditingAllowed() || this.isOptExpensesEditingAllowed();
        }

        /*
         * Two-in-one Editing Checks
         */
        public boolean isOptDeadlineDeletionAllowed() {
            // The stored deletion flag alone is not enough: editing must also be allowed. Setting
            // deadline editing to false disables deletion, while the stored deletion value stays
            // as it was and returns once editing is allowed again.
            return this.optDeadlineDeletionAllowed && this.optDeadlineEditingAllowed;
        }

        public void setOptDeadlineDeletionAllowed(boolean optDeadlineDeletionAllowed) {
            // Stores only the raw flag; the effective value is read through
            // isOptDeadlineDeletionAllowed, which also checks editing.
            this.optDeadlineDeletionAllowed = optDeadlineDeletionAllowed;
        }

        public boolean isOptAppointmentDeletionAllowed() {
            // Effective only while appointment editing is allowed, as with deadline deletion.
            return this.optAppointmentDeletionAllowed && this.optAppointmentEditingAllowed;
        }

        public void setOptAppointmentDeletionAllowed(boolean optAppointmentDeletionAllowed) {
            this.optAppointmentDeletionAllowed = optAppointmentDeletionAllowed;
        }

        public boolean isOptReminderDeletionAllowed() {
            // Effective only while reminder editing is allowed, as with deadline deletion.
            return this.optReminderDeletionAllowed && this.optReminderEditingAllowed;
        }

        public void setOptReminderDeletionAllowed(boolean optReminderDeletionAllowed) {
            this.optReminderDeletionAllowed = optReminderDeletionAllowed;
        }

        public boolean isOptTimesheetDeletionAllowed() {
            // Effective only while timesheet editing is allowed, as with deadline deletion.
            return this.optTimesheetDeletionAllowed && this.optTimesheetEditingAllowed;
        }

        public void setOptTimesheetDeletionAllowed(boolean optTimesheetDeletionAllowed) {
            this.optTimesheetDeletionAllowed = optTimesheetDeletionAllowed;
        }

        public boolean isOptExpensesDeletionAllowed() {
            // Effective only while expenses editing is allowed, as with deadline deletion.
            return this.optExpensesDeletionAllowed && this.optExpensesEditingAllowed;
        }

        public void setOptExpensesDeletionAllowed(boolean optExpensesDeletionAllowed) {
            this.optExpensesDeletionAllowed = optExpensesDeletionAllowed;
        }

        public boolean isOptForderungskontoDeletionAllowed() {
            // Effective only while Forderungskonto editing is allowed, so turning editing off also
            // blocks deletion.
            return this.optForderungskontoDeletionAllowed && this.optForderungskontoEditingAllowed;
        }

        public void setOptForderungskontoDeletionAllowed(boolean optForderungskontoDeletionAllowed) {
            this.optForderungskontoDeletionAllowed = optForderungskontoDeletionAllowed;
        }

        public boolean isOptForderungskontoEditingAllowed() {
            return this.optForderungskontoEditingAllowed;
        }

        public void setOptForderungskontoEditingAllowed(boolean optForderungskontoEditingAllowed) {
            this.optForderungskontoEditingAllowed = optForderungskontoEditingAllowed;
        }

        public boolean isOptDeadlineEditingAllowed() {
            return this.optDeadlineEditingAllowed;
        }

        public void setOptDeadlineEditingAllowed(boolean optDeadlineEditingAllowed) {
            this.optDeadlineEditingAllowed = optDeadlineEditingAllowed;
        }

        public boolean isOptAppointmentEditingAllowed() {
            return this.optAppointmentEditingAllowed;
        }

        public void setOptAppointmentEditingAllowed(boolean optAppointmentEditingAllowed) {
            this.optAppointmentEditingAllowed = optAppointmentEditingAllowed;
        }

        public boolean isOptReminderEditingAllowed() {
            return this.optReminderEditingAllowed;
        }

        public void setOptReminderEditingAllowed(boolean optReminderEditingAllowed) {
            this.optReminderEditingAllowed = optReminderEditingAllowed;
        }

        public boolean isOptTimesheetEditingAllowed() {
            return this.optTimesheetEditingAllowed;
        }

        public void setOptTimesheetEditingAllowed(boolean optTimesheetEditingAllowed) {
            this.optTimesheetEditingAllowed = optTimesheetEditingAllowed;
        }

        public boolean isOptExpensesEditingAllowed() {
            return this.optExpensesEditingAllowed;
        }

        public void setOptExpensesEditingAllowed(boolean optExpensesEditingAllowed) {
            this.optExpensesEditingAllowed = optExpensesEditingAllowed;
        }

        public boolean isOptMandantenkontoDeletionAllowed() {
            // Effective only while Mandantenkonto editing is allowed, so turning editing off also
            // blocks deletion.
            return this.optMandantenkontoDeletionAllowed && this.optMandantenkontoEditingAllowed;
        }

        public void setOptMandantenkontoDeletionAllowed(boolean optMandantenkontoDeletionAllowed) {
            this.optMandantenkontoDeletionAllowed = optMandantenkontoDeletionAllowed;
        }

        public boolean isOptVitaDeletionAllowed() {
            // Effective only while Vita editing is allowed, so turning editing off also blocks
            // deletion.
            return this.optVitaDeletionAllowed && this.optVitaEditingAllowed;
        }

        public void setOptVitaDeletionAllowed(boolean optVitaDeletionAllowed) {
            this.optVitaDeletionAllowed = optVitaDeletionAllowed;
        }

        public boolean isOptMandantenkontoEditingAllowed() {
            return this.optMandantenkontoEditingAllowed;
        }

        public void setOptMandantenkontoEditingAllowed(boolean optMandantenkontoEditingAllowed) {
            this.optMandantenkontoEditingAllowed = optMandantenkontoEditingAllowed;
        }

        public boolean isOptVitaCreationAllowed() {
            // Creation follows the same rule as the dependent deletion getters: it is true only
            // while Vita editing is allowed too.
            return this.optVitaCreationAllowed && this.isOptVitaEditingAllowed();
        }

        public void setOptVitaCreationAllowed(boolean optVitaCreationAllowed) {
            this.optVitaCreationAllowed = optVitaCreationAllowed;
        }

        public boolean isOptVitaEditingAllowed() {
            return this.optVitaEditingAllowed;
        }

        public void setOptVitaEditingAllowed(boolean optVitaEditingAllowed) {
            this.optVitaEditingAllowed = optVitaEditingAllowed;
        }

        public boolean isOptMatterEditingAllowed() {
            return this.optMatterEditingAllowed;
        }

        public void setOptMatterEditingAllowed(boolean optMatterEditingAllowed) {
            this.optMatterEditingAllowed = optMatterEditingAllowed;
        }

        public boolean isOptClientEditingAllowed() {
            return this.optClientEditingAllowed;
        }

        public void setOptClientEditingAllowed(boolean optClientEditingAllowed) {
            this.optClientEditingAllowed = optClientEditingAllowed;
        }

        public boolean isOptMatterDeletionAllowed() {
            // Unlike the deadline or timesheet deletion getters, matter deletion is returned as
            // stored, without checking whether matter editing is allowed.
            return this.optMatterDeletionAllowed;
        }

        public void setOptMatterDeletionAllowed(boolean optMatterDeletionAllowed) {
            this.optMatterDeletionAllowed = optMatterDeletionAllowed;
        }

        public boolean isOptClientDeletionAllowed() {
            // Returned as stored; client editing is not consulted.
            return this.optClientDeletionAllowed;
        }

        public void setOptClientDeletionAllowed(boolean optClientDeletionAllowed) {
            this.optClientDeletionAllowed = optClientDeletionAllowed;
        }

        public boolean isOptKostenerfassungDeletionAllowed() {
            // Returned as stored; the Kostenerfassung editing switch is not consulted.
            return this.optKostenerfassungDeletionAllowed;
        }

        public void setOptKostenerfassungDeletionAllowed(boolean optErfassungskostenDeletionAllowed) {
            this.optKostenerfassungDeletionAllowed = optErfassungskostenDeletionAllowed;
        }

        public boolean isOptKostenerfassungEditingAllowed() {
            return this.optKostenerfassungEditingAllowed;
        }

        public void setOptKostenerfassungEditingAllowed(boolean optErfassungskostenEditingAllowed) {
            this.optKostenerfassungEditingAllowed = optErfassungskostenEditingAllowed;
        }

        public boolean isOptKostenblattEditingAllowed() {
            return this.optKostenblattEditingAllowed;
        }

        public void setOptKostenblattEditingAllowed(boolean optKostenblattEditingAllowed) {
            this.optKostenblattEditingAllowed = optKostenblattEditingAllowed;
        }

        public boolean isOptKostenblattDeletionAllowed() {
            // Returned as stored; the Kostenblatt editing switch is not consulted.
            return this.optKostenblattDeletionAllowed;
        }

        public void setOptKostenblattDeletionAllowed(boolean optKostenblattDeletionAllowed) {
            this.optKostenblattDeletionAllowed = optKostenblattDeletionAllowed;
        }

        public boolean isOptGruppeDeletionAllowed() {
            // Returned as stored; the Gruppe editing switch is not consulted.
            return this.optGruppeDeletionAllowed;
        }

        public void setOptGruppeDeletionAllowed(boolean optGruppeDeletionAllowed) {
            this.optGruppeDeletionAllowed = optGruppeDeletionAllowed;
        }

        public boolean isOptGruppeEditingAllowed() {
            return this.optGruppeEditingAllowed;
        }

        public void setOptGruppeEditingAllowed(boolean optGruppeEditingAllowed) {
            this.optGruppeEditingAllowed = optGruppeEditingAllowed;
        }

        /**
         * @return the optMatterReactivationAllowed
         */
        public boolean isOptMatterReactivationAllowed() {
            return this.optMatterReactivationAllowed;
        }

        /**
         * @param optMatterReactivationAllowed the optMatterReactivationAllowed to set
         */
        public void setOptMatterReactivationAllowed(boolean optMatterReactivationAllowed) {
            this.optMatterReactivationAllowed = optMatterReactivationAllowed;
        }

        /**
         * @return the optDocumentMovementAllowed
         */
        public boolean isOptDocumentMovementAllowed() {
            return this.optDocumentMovementAllowed;
        }

        public void setOptDocumentMovementAllowed(boolean optDocumentMovementAllowed) {
            this.optDocumentMovementAllowed = optDocumentMovementAllowed;
        }

        public boolean isOptDocumentLinkSharingAllowed() {
            return this.optDocumentLinkSharingAllowed;
        }

        public void setOptDocumentLinkSharingAllowed(final boolean documentLinkSharingAllowed) {
            this.optDocumentLinkSharingAllowed = documentLinkSharingAllowed;
        }

        public boolean isOptMassDocumentDeletionProtectionAllowed() {
            // Defaults to false, unlike the action switches other than debugOption.
            return this.optMassDocumentDeletionProtectionAllowed;
        }

        public void setOptMassDocumentDeletionProtectionAllowed(final boolean value) {
            this.optMassDocumentDeletionProtectionAllowed = value;
        }

        @Override
        public String toString() {
            // Prints the raw stored fields, so a deletion value shown as true may still read as
            // false through its getter while the matching editing switch is off.
            return "AuthorizationOptions{" +
                    "debugOption=" + debugOption +
                    ", optMatterEditingAllowed=" + optMatterEditingAllowed +
                    ", optMatterDeletionAllowed=" + optMatterDeletionAllowed +
                    ", optClientEditingAllowed=" + optClientEditingAllowed +
                    ", optClientDeletionAllowed=" + optClientDeletionAllowed +
                    ", optDeadlineEditingAllowed=" + optDeadlineEditingAllowed +
                    ", optDeadlineDeletionAllowed=" + optDeadlineDeletionAllowed +
                    ", optAppointmentEditingAllowed=" + optAppointmentEditingAllowed +
                    ", optAppointmentDeletionAllowed=" + optAppointmentDeletionAllowed +
                    ", optReminderEditingAllowed=" + optReminderEditingAllowed +
                    ", optReminderDeletionAllowed=" + optReminderDeletionAllowed +
                    ", optTimesheetEditingAllowed=" + optTimesheetEditingAllowed +
                    ", optTimesheetDeletionAllowed=" + optTimesheetDeletionAllowed +
                    ", optExpensesEditingAllowed=" + optExpensesEditingAllowed +
                    ", optExpensesDeletionAllowed=" + optExpensesDeletionAllowed +
                    ", optForderungskontoEditingAllowed=" + optForderungskontoEditingAllowed +
                    ", optForderungskontoDeletionAllowed=" + optForderungskontoDeletionAllowed +
                    ", optMandantenkontoEditingAllowed=" + optMandantenkontoEditingAllowed +
                    ", optMandantenkontoDeletionAllowed=" + optMandantenkontoDeletionAllowed +
                    ", optVitaCreationAllowed=" + optVitaCreationAllowed +
                    ", optVitaEditingAllowed=" + optVitaEditingAllowed +
                    ", optVitaDeletionAllowed=" + optVitaDeletionAllowed +
                    ", optKostenerfassungEditingAllowed=" + optKostenerfassungEditingAllowed +
                    ", optKostenerfassungDeletionAllowed=" + optKostenerfassungDeletionAllowed +
                    ", optKostenblattEditingAllowed=" + optKostenblattEditingAllowed +
                    ", optKostenblattDeletionAllowed=" + optKostenblattDeletionAllowed +
                    ", optGruppeEditingAllowed=" + optGruppeEditingAllowed +
                    ", optGruppeDeletionAllowed=" + optGruppeDeletionAllowed +
                    ", optMatterReactivationAllowed=" + optMatterReactivationAllowed +
                    ", optDocumentMovementAllowed=" + optDocumentMovementAllowed +
                    ", optMassDocumentDeletionProtectionAllowed=" + optMassDocumentDeletionProtectionAllowed +
                    ", optDocumentLinkSharingAllowed=" + optDocumentLinkSharingAllowed +
                    '}';
        }
    }

}
