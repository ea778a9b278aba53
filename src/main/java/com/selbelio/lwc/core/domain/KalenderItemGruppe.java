package com.selbelio.lwc.core.domain;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Repräsentiert eine Gruppe von KalenderItems
 */
public class KalenderItemGruppe<T extends BaseKalenderItem> extends DomainObject {

	@java.io.Serial
	private static final long serialVersionUID = -8612251086601007921L;

	/** Gruppen-ID */
	private long id = -1;

	/** Liste der Mitglieder der Gruppe */
	private List<T> memberList = new LinkedList<>();

	/** ID des führenden Items */
	private SID masterItemID = null;

	/**
	 * @return the id
	 */
	public long getId() {
		return this.id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * @return the masterItemID
	 */
	public SID getMasterItemID() {
		return this.masterItemID;
	}

	/**
	 * @param masterItemID the masterItemID to set
	 */
	public void setMasterItemID(final SID masterItemID) {
		this.masterItemID = masterItemID;
	}

	/**
	 * @return the memberList
	 */
	public List<T> getMemberList() {
		return this.memberList;
	}

	/**
	 * @param memberList the memberList to set
	 */
	public void setMemberList(final List<T> memberList) {
		this.memberList = memberList;
	}

	/**
	 * Entfernt ein bestimmtes KalenderItem aus der Mitgliederliste basierend auf seiner ID.
	 *
	 * @param id Die ID des zu entfernenden Mitglieds.
	 */
	public void removeMemberItem(final SID id) {
		if (id != null && this.hasMemberItems()) {
			// This throws if a member's getId() returns null.
			this.memberList.removeIf(item -> item.getId()
					.equals(id));
		}
	}

	/**
	 * Prüft ob die Gruppe Mitglieder enthält
	 *
	 * @return hat Mitglieder
	 */
	public boolean hasMemberItems() {
		// A null list counts as having no members, so the callers below never stream a null list.
		return this.getMemberList() != null && !this.getMemberList().isEmpty();
	}

	/**
	 * Leert die Mitgliederliste
	 */
	public void clearMemberList() {
		if (this.hasMemberItems()) {
			this.getMemberList().clear();
		}
	}

	/**
	 * Ermittelt das neueste Gruppenänderungsdatum aller Mitglieder
	 *
	 * @return neuestes Datum oder null
	 */
	public Date getGruppeAenderungDatum() {
		if (this.hasMemberItems()) {
			// Members whose date is null are skipped. The result is null if no member has a date.
			return this.memberList.stream()
					.map(BaseKalenderItem::getGruppeAenderungDatum)
					.filter(Objects::nonNull)
					.max(Date::compareTo)
					.orElse(null);
		}
		return null;
	}

	/**
	 * Ermittelt die Gruppe-BestimmtFuerID
	 *
	 * @return Set der Gruppe-BestimmtFuerID in einem SET<Long>
	 */
	public Set<Long> getGruppeBestimmtFuerIDSet() {
		if (this.hasMemberItems()) {
			// Duplicate user IDs collapse into one entry. A member whose bestimmungUser is null
			// causes an exception.
			return this.getMemberList().stream()
					.map(item -> item.bestimmungUser.getId())
					.collect(Collectors.toSet());
		}
		return Collections.emptySet();
	}

	/**
	 * Ermittelt das Mitglied mit dem neuesten GruppeAenderungDatum
	 *
	 * @return das letzte aktualisierte KalenderItem oder null
	 */
	public T getLatestItem() {
		if (this.hasMemberItems()) {
			return this.memberList.stream()
					.filter(item -> item.getGruppeAenderungDatum() != null)
					.max(Comparator.comparing(BaseKalenderItem::getGruppeAenderungDatum))
					.orElse(null);
		}
		return null;
	}

	/**
	 * Ermittelt die Mitgliederliste ohne das angegebene KalenderItem
	 *
	 * @param kalenderID die KalenderItem-ID die ausgeschlossen werden soll
	 * @return Liste der Mitglieder ohne das angegebene Item, oder eine leere Liste
	 */
	public List<T> getMemberListExcludingKalenderItem(final SID kalenderID) {
		// An invalid kalenderID returns an empty list, not the full member list.
		if (this.hasMemberItems() && ID.isValidID(kalenderID)) {
			return this.memberList.stream()
					.filter(item -> !item.getId()
							.equals(kalenderID))
					.collect(Collectors.toList());
		}
		// The returned list is immutable. A copy is needed before it can be modified.
		return Collections.emptyList();
	}

	/**
	 * Ermittelt das Master-Item mit der niedrigsten ID-Nummer
	 *
	 * @return Master-Item oder null
	 */
	public T getMasterItem() {
		if (this.hasMemberItems()) {
			// The master is the member with the smallest SID number. The masterItemID field is not
			// consulted here.
			return this.memberList.stream()
					.min(Comparator.comparing(item -> item.getId()
							.getNr()))
					.orElse(null);
		}
		return null;
	}

	/**
	 * Ermittelt alle Mitglieder von der Gruppe, welche an den angegebenen Benutzer bestimmt sind
	 *
	 * @param userID die gesuchte BenutzerID
	 * @return Liste der KalenderItem Mitglieder, die dem Benutzer bestimmt sind, oder eine leere Liste
	 */
	public List<T> getMemberItemsForBenutzer(final long userID) {
		if (this.hasMemberItems()) {
			// The result is sorted by ID number and comes from toList(), so it is unmodifiable.
			return this.memberList.stream()
					.filter(item -> item.getBestimmungUser()
							.getId() == userID)
					.sorted(Comparator.comparingLong(item -> item.getId()
							.getNr()))
					.toList();
		}
		// The empty result is also immutable.
		return Collections.emptyList();
	}

}
