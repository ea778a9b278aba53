package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class BenutzerGruppe extends Gruppe {
	
	private static final long serialVersionUID = -979658849903239148L;
	private List<BenutzerGruppeMember> memberList = new ArrayList<BenutzerGruppeMember>(); 
	
	public BenutzerGruppe() {
		super();
		setMasterAkteID(null);
		setMasterPersonID(null);
		// isValid accepts only typ 4. This value and that check must stay equal, or new groups
		// count as invalid.
		setTyp(TYP_BENUTZERGRUPPE);
	}
	
	
	public List<BenutzerGruppeMember> getMemberList() {
		return memberList;
	}
		
	/**
	 * Overwrite Member-List
	 * @param memberList
	 */
	public void setMemberList(List<BenutzerGruppeMember> memberList) {
		this.memberList = (memberList != null) ? memberList : new ArrayList<BenutzerGruppeMember>();
	}
	
	
	/**
	 * Hinzufügen eines Gruppenmitglieds
	 * @param member
	 */
	public void addMember(BenutzerGruppeMember member) {
		// Null members and members whose user id is already listed are skipped.
		if ((member != null) && (!isMemberInList(member))) {
			getMemberList().add(member);
		}
	}
	
	/**
	 * Hinzufügen eines Gruppenmitglieds
	 * @param benutzerID
	 */
	public void addMember(long benutzerID) {
		// Unlike addMember(member), this overload does not check for duplicates; two calls with
		// one id add two entries. The group id is copied now, so a later key change needs
		// updateKeys.
		if (benutzerID > -1)  {
			BenutzerGruppeMember member = new BenutzerGruppeMember();
			member.setGruppeID(getId().copy());
			member.getMemberData().setId(benutzerID);
			getMemberList().add(member);
		}
	}
	
	
	/**
	 * Entfernt alle Member mit der Benutzer-ID aus der Gruppe
	 * @param benutzerID
	 * @return true falls mindestens ein Member entfernt wurde
	 */
	public boolean removeMember(long benutzerID) {
		boolean result = false;
		if ((getMemberList() != null) && (!getMemberList().isEmpty()) && (benutzerID > -1)) {
			// Runs backwards so remove(i) does not shift entries that have not been visited yet.
			// That way every duplicate of the id is removed.
			for (int i = getMemberList().size() - 1; i >= 0; i--) {
				if (getMemberList().get(i).getMemberData().getId() == benutzerID) {
					getMemberList().remove(i);
					result = true;
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Löscht Member von  Gruppe
	 * @param member
	 */
	public boolean removeMember(BenutzerGruppeMember member) {
		if (member != null)
		{
			// Removal goes by user id, so all members with that id go, not only this instance.
			return removeMember(member.getMemberData().getId());
		}
		else
		{
			return false;
		}
	}
	
	
	/**
	 * Überprüfung ob Benutzer bereits Member ist
	 * @param member
	 * @return
	 */
	public boolean isMemberInList(BenutzerGruppeMember member) {
		if ((member != null) && (member.getMemberData() != null) && (getMemberList() != null)) {
			// Membership compares user ids only; gruppeID and lfdNr are ignored.
			return (getMemberList().stream().anyMatch(member2 -> member2.getMemberData().getId() == member.getMemberData().getId()));
		} else {
			return false;
		}
	}

	/**
	 * Überprüfung ob Benutzer bereits Member ist
	 * @param benutzerID
	 * @return
	 */
	public boolean isMemberInList(long benutzerID) {
		if ((benutzerID > -1) && (getMemberList() != null)) {
			return (getMemberList().stream().anyMatch(member -> member.getMemberData().getId() == benutzerID));
		} else {
			return false;
		}
	}

	/**
	 * Nach Änderung des Keys der Gruppe, Anpassen der assiziierten Beziehung
	 */
	public void updateKeys() {
		for (GruppeMember member : getMemberList()) {
			// Each member gets its own copy of the id, so later changes to the group's SID do not
			// reach the members.
			member.setGruppeID(getId().copy());
		}
	}


	/**
	 * Valid bei gesetzter WorkGruppe-Kennung
	 * @return true falls valid
	 */
	@Override
	public boolean isValid() {
		return (getTyp() == TYP_BENUTZERGRUPPE);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Delegates to Gruppe; memberList takes no part in equality or hashing.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		return super.hashCode();
	}


	/**
	 * Debugstring
	 */
	@Override
	public String toString() {
		return "BenutzerGruppe [getId()=" + getId() + ", getTyp()=" + getTyp() + ", getBezeichnung()=" + getBezeichnung()
				+ "]";
	}

}
