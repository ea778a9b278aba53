/*
 * Pairs a vita ID with a blob ID, both starting as fresh SID objects, for recording which blob is
 * the recent version.
 */
package com.selbelio.lwc.core.domain;

public class VitaRecentVersion extends DomainObject
{
	private static final long serialVersionUID = 6737789116524320178L;

	private SID  vitaID = new SID();
	private SID  blobID = new SID();

	public void setVitaID(final SID vitaID)
	{
	  this.vitaID = vitaID;
	}
	public SID getVitaID()
	{
	  return vitaID;
	}
	public void setBlobID(final SID blobID)
	{
	  this.blobID = blobID;
	}
	public SID getBlobID()
	{
	  return blobID;
	}
	@Override
	public String toString()
	{
		return "VitaRecentVersion [vitaID=" + vitaID + ", blobID=" + blobID + "]";
	}

}
