/*
 * Immutable result of an interest scale lookup. It holds three int indexes passed to its only
 * constructor and offers getters but no setters.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.io.Serializable;

public class LookupInterestScaleResult implements Serializable
{
    private static final long serialVersionUID = 2706137461099868967L;

    /**
     * The -1 initializers never survive construction, because the constructor assigns all three
     * fields. -1 appears only if a caller passes it.
     */
    private int indexStaffel = -1;
    private int indexStaffelBeginn = -1;
    private int indexStaffelEnde = -1;

    public LookupInterestScaleResult(final int indexStaffel, final int indexStaffelBeginn, final int indexStaffelEnde) {
        this.indexStaffel = indexStaffel;
        this.indexStaffelBeginn = indexStaffelBeginn;
        this.indexStaffelEnde = indexStaffelEnde;
    }

    public int getIndexStaffel()
    {
        return indexStaffel;
    }

    public int getIndexStaffelBeginn()
    {
        return indexStaffelBeginn;
    }

    public int getIndexStaffelEnde()
    {
        return indexStaffelEnde;
    }

    @Override
    public String toString() {
        return "LookupInterestScaleResult [indexStaffel=" + indexStaffel + ", indexStaffelBeginn=" + indexStaffelBeginn
                + ", indexStaffelEnde=" + indexStaffelEnde + "]";
    }
    
}
