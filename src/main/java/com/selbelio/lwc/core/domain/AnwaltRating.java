/*
 * A designation entry with an optional numeric rating that is shown next to the label and also
 * takes part in equality and hashing.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class AnwaltRating extends IDBezeichnungDomainObject {

	private static final long	serialVersionUID	= 3659917591490087681L;

	/**
	 * -1 means no rating. Any negative value is treated as unset by getBezeichnungExt.
	 */
	private double		ratingValue		= -1;

	public double getRatingValue() {
		return ratingValue;
	}

	public void setRatingValue(final double ratingValue) {
		this.ratingValue = ratingValue;
	}

	@Override
	public String getBezeichnungExt() {
		// For example, designation "A" with rating 4.5 gives "A (4.5)". With a rating of -1, only
		// "A" is returned.
		return (getRatingValue() >= 0.0) ? String.format("%s (%s)", getBezeichnung(), getRatingValue()) : getBezeichnung();
	}

	@Override
	public int hashCode() {
		return (31 * super.hashCode()) + Objects.hash(ratingValue);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AnwaltRating other = (AnwaltRating) obj;
		// Comparing bit patterns treats NaN as equal to NaN and 0.0 as unequal to -0.0. This
		// matches Double.hashCode, which Objects.hash uses on the boxed value.
		return (Double.doubleToLongBits(ratingValue) == Double.doubleToLongBits(other.ratingValue));
	}

	@Override
	public String toString() {
		return String.format("AnwaltRating [ratingValue=%s, id=%s, bezeichnung=%s]", ratingValue, getId(), getBezeichnung());
	}

}
