/*
 * Parameter object for archiving an Akte, built on AkteParams. It adds an archive number, three
 * dates, a lagerortID, flags for exporting Vita and deleting related data, and lists of Vita and
 * BaseKalenderItem entries. Both constructors only delegate to AkteParams. No member validates its
 * input or ties one field to another: every option is stored exactly as given.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AkteArchivalParams extends AkteParams
{
	private static final long serialVersionUID = 251425109175822272L;

	/**
	 * -1 means no archive number has been set; the dates below use null for unset.
	 */
	protected long ablageNummer = -1;
	protected Date ablageDatum = null;
	protected Date verjaehrungDatum = null;
	protected Date vernichtungsDatum = null;
	/**
	 * All options start false, so a new instance requests no export and no deletion.
	 * optAllowDeletion and the optDelete flags are set independently, and this class does not
	 * check them against each other.
	 */
	protected boolean optExportVita = false;
	protected boolean optAllowDeletion = false;
	protected boolean optDeleteZeitAuslagen = false;
	protected boolean optDeleteForderungskonto = false;
	protected boolean optDeleteMandantenkonto = false;
	protected boolean optDeleteKalender = false;
	protected boolean optDeleteVita = false;
	/**
	 * Starts as an empty FID rather than null; setLagerortID stores whatever it is given,
	 * including null.
	 */
	protected FID lagerortID = new FID();
	
	/**
	 * Both lists start empty. The getters return the live list, so callers can add items directly,
	 * and the setters replace the reference without copying.
	 */
	private List<Vita> vitaItemList = new ArrayList<>();
	private List<BaseKalenderItem> kalenderItemList = new ArrayList<>();
	
	public AkteArchivalParams()
	{
		super();
	}
	
	/**
	 * Case ID and user ID are handled entirely by the AkteParams constructor.
	 */
	public AkteArchivalParams(SID akteID, long userID)
	{
		super(akteID, userID);
	}

	public Date getAblageDatum()
	{
		return ablageDatum;
	}
	public void setAblageDatum(Date ablageDatum)
	{
		this.ablageDatum = ablageDatum;
	}
	public Date getVerjaehrungDatum()
	{
		return verjaehrungDatum;
	}
	public void setVerjaehrungDatum(Date verjaehrungDatum)
	{
		this.verjaehrungDatum = verjaehrungDatum;
	}
	public Date getVernichtungsDatum()
	{
		return vernichtungsDatum;
	}
	public void setVernichtungsDatum(Date vernichtungsDatum)
	{
		this.vernichtungsDatum = vernichtungsDatum;
	}
	public boolean isOptExportVita()
	{
		return optExportVita;
	}
	public void setOptExportVita(boolean optExportVita)
	{
		this.optExportVita = optExportVita;
	}
	public FID getLagerortID()
	{
		return lagerortID;
	}

	public void setLagerortID(FID lagerortID)
	{
		this.lagerortID = lagerortID;
	}

	public boolean isOptDeleteZeitAuslagen()
	{
		return optDeleteZeitAuslagen;
	}

	public void setOptDeleteZeitAuslagen(boolean optDeleteZeitAuslagen)
	{
		this.optDeleteZeitAuslagen = optDeleteZeitAuslagen;
	}

	public boolean isOptDeleteForderungskonto()
	{
		return optDeleteForderungskonto;
	}

	public void setOptDeleteForderungskonto(boolean optDeleteForderungskonto)
	{
		this.optDeleteForderungskonto = optDeleteForderungskonto;
	}

	public boolean isOptDeleteMandantenkonto()
	{
		return optDeleteMandantenkonto;
	}

	public void setOptDeleteMandantenkonto(boolean optDeleteMandantenkonto)
	{
		this.optDeleteMandantenkonto = optDeleteMandantenkonto;
	}

	public boolean isOptDeleteKalender()
	{
		return optDeleteKalender;
	}

	public void setOptDeleteKalender(boolean optDeleteKalender)
	{
		this.optDeleteKalender = optDeleteKalender;
	}

	public boolean isOptDeleteVita()
	{
		return optDeleteVita;
	}

	public void setOptDeleteVita(boolean optDeleteVita)
	{
		this.optDeleteVita = optDeleteVita;
	}

	public long getAblageNummer()
	{
		return ablageNummer;
	}

	public void setAblageNummer(long ablageNummer)
	{
		this.ablageNummer = ablageNummer;
	}

	public boolean isOptAllowDeletion()
	{
		return optAllowDeletion;
	}

	public void setOptAllowDeletion(boolean optAllowDeletion)
	{
		this.optAllowDeletion = optAllowDeletion;
	}

	public List<Vita> getVitaItemList()
	{
		return vitaItemList;
	}

	public void setVitaItemList(List<Vita> vitaItemList)
	{
		this.vitaItemList = vitaItemList;
	}

	public List<BaseKalenderItem> getKalenderItemList()
	{
		return kalenderItemList;
	}

	public void setKalenderItemList(List<BaseKalenderItem> kalenderItemList)
	{
		this.kalenderItemList = kalenderItemList;
	}

	@Override
	public String toString()
	{
		// List contents are printed through their elements' toString, and the inherited fields are
		// added by appending super.toString().
		return "AkteArchivalParams{" +
				"ablageNummer=" + ablageNummer +
				", ablageDatum=" + ablageDatum +
				", verjaehrungDatum=" + verjaehrungDatum +
				", vernichtungsDatum=" + vernichtungsDatum +
				", optExportVita=" + optExportVita +
				", optAllowDeletion=" + optAllowDeletion +
				", optDeleteZeitAuslagen=" + optDeleteZeitAuslagen +
				", optDeleteForderungskonto=" + optDeleteForderungskonto +
				", optDeleteMandantenkonto=" + optDeleteMandantenkonto +
				", optDeleteKalender=" + optDeleteKalender +
				", optDeleteVita=" + optDeleteVita +
				", lagerortID=" + lagerortID +
				", vitaItemList=" + vitaItemList +
				", kalenderItemList=" + kalenderItemList +
				"} " + super.toString();
	}
}
