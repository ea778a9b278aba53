package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class AktenGruppe extends Gruppe {
	
	private static final long serialVersionUID = 4639938742258827270L;

	
	private List<AktenGruppeMember> memberList = new ArrayList<>();
	
	public AktenGruppe() {
		// Type 1 is the default for file groups; isValid accepts only type 1 or type 3.
		this.setTyp(TYP_AKTENGRUPPE);
	}

	/**
	 * liefert die GruppeMember - Liste
	 * @return Memberliste
	 */
	public List<AktenGruppeMember> getMemberList() {
		return memberList;
	}

	/**
	 * setzt die GruppeMember - Liste; wenn memberList <b>null</b> ergibt, wird eine leere Liste zugeordnet
	 * @param list Liste
	 */
	public void setMemberList(List<AktenGruppeMember> list) {
		// A null list is replaced by an empty one, so the add and remove methods can work on it
		// without a null check.
		this.memberList = list != null ? list : new ArrayList<>();
	}
	
	/**
	 * fügt den Member zu der Gruppe hinzu; wenn der Member null ist oder der Member schon vorhanden ist, so wird er nicht hinzugefügt
	 * Achtung: die SIDs der Member und der Gruppe werden nicht geprüft bzw. nicht konvertiert, d.h. a-prori wird angenommen, dass die SIDs korrekt zu einander sind
	 * @param member AktenMember
	 */
	public void addMember(AktenGruppeMember member) {
		if(member != null && !isMemberInList(member)) {
			getMemberList().add(member);
		}
	}
	
	/**
	 * fügt einen neuen Member mit der AkteID zu der Gruppe hinzu; wenn die AkteID null oder ungültig ist, so wird er nicht hinzugefügt
	 * @param akteID AkteID
	 */
	public void addMember(SID akteID) {
		// Unlike addMember(AktenGruppeMember), this overload does not check for duplicates, so the
		// same file can end up in the list more than once.
		if(akteID != null && akteID.isValid())  {
			AktenGruppeMember member = new AktenGruppeMember();
			// A copy of the group id is used so that later changes to the group id do not affect
			// this member.
			member.setGruppeID(getId().copy());
			member.getMemberData().setId(akteID);
			getMemberList().add(member);
		}
	}
	
	/**
	 * löscht alle Member, für die die übermittelte AkteID gehalten wird; wenn "Member - Liste" null oder leer ist, wird nichts getan
	 * @param akteID AkteID
	 * @return true, wenn mindestens ein Member gelöscht wurde
	 */
	public boolean removeMember(SID akteID) {
		boolean b = false;
		if(getMemberList() != null && !getMemberList().isEmpty() && akteID != null)  {
			// The loop runs backwards so that removing an element does not shift indices that have
			// not been visited yet.
			for(int i = getMemberList().size() - 1; i >= 0; i--) {
				if(getMemberList().get(i).getMemberData().getId().equals(akteID)) {
					getMemberList().remove(i);
					b = true;
				}
			}
		}
		return b;
	}
	
	/**
	 * löscht den Member; wenn Member null oder nicht in der Liste ist, wird nichts getan
	 * @param member Member
	 * @return true, wenn mindestens ein Member gelöscht wurde
	 */
	public boolean removeMember(AktenGruppeMember member) {
		if(member != null) {
			// Removes every member with the same file id, not only the given instance.
			return removeMember(member.getMemberData().getId());
		}
		return false;
	}
	
	/**
	 * liefert <true>, wenn ein Member mit derselben AkteID schon Teil der Liste ist; ist member oder die Liste null, wird <false> geliefert
	 * @param member
	 * @return true - vorhanden; false - nicht vorhanden
	 */
	public boolean isMemberInList(AktenGruppeMember member) {
		if(member != null && member.getMemberData() != null && getMemberList() != null)  {
			return getMemberList()
					.stream()
					.anyMatch(amem->amem.getMemberData().getId().equals(member.getMemberData().getId()));
		}
		return false;
	}
	
	/**
	 * liefert <true>, wenn die AkteID gültig ist und ein Member mit dieser AkteID schon Teil der Liste ist, sonst wird <false> geliefert
	 * @param akteID 
	 * @return true - vorhanden; false - nicht vorhanden
	 */
	public boolean isMemberInList(SID akteID) {
		if(ID.isValidID(akteID) && getMemberList() != null)  {
			return getMemberList()
					.stream()
					.anyMatch(amem->amem.getMemberData().getId().equals(akteID));
		}
		return false;
	}
	
	/**
	 * setzt die GruppeID aller Member auf eine Kopie der ID dieser Gruppe
	 */
	public void updateKeys() {
		// Call this after the group id changes, so that the members point to the current id again.
		for(GruppeMember member : getMemberList()) {
			member.setGruppeID(getId().copy());
		}
	}
	
	

	@Override
	public boolean isValid() {
		// Type 3 additionally needs a valid master file id; type 1 does not need one.
		return super.isValid() && (getTyp() == TYP_AKTENGRUPPE || getTyp() == TYP_UNTERAKTENGRUPPE) &&
			   (getTyp() != TYP_UNTERAKTENGRUPPE || getMasterAkteID() != null && getMasterAkteID().isValid());
	}
	
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	

	@Override
	public String toString() {
		return "AktenGruppe ["
				+ "masterAkteID=" + getMasterAkteID() + ", "
				+ "getId()=" + getId() + ", "
				+ "getTyp()=" + getTyp() + ", "
				+ "getBezeichnung()=" + getBezeichnung() + "]";
	}
	
	
	
}
