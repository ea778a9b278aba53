/*
 * Carries template lookup options, an fnr value plus three flags, together with the inherited
 * rights-check fields. It extends BaseRightsCheckParams directly, so it has none of the paging,
 * date or locale handling of SearchParams.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

import java.io.Serializable;

public class TemplateSearchParams extends BaseRightsCheckParams implements Serializable {

    private static final long serialVersionUID = -5580161169574375678L;

    /**
     * Holds -1 until a caller sets a value through the constructor or setFnr.
     */
    private int fnr = -1;
    private boolean optExcludeUsed = false;
    private boolean optStrictMode = false;
    private boolean optIncludeDocument = true;

    public TemplateSearchParams() {

    }

    /**
     * Chains to the no-argument constructor first, then replaces the default fnr of -1.
     */
    public TemplateSearchParams(final int fnr) {
        this();
        this.fnr = fnr;
    }

    public int getFnr() {
        return fnr;
    }

    public void setFnr(final int fnr) {
        this.fnr = fnr;
    }

    public boolean isOptExcludeUsed() {
        return optExcludeUsed;
    }

    public void setOptExcludeUsed(final boolean optExcludeUsed) {
        this.optExcludeUsed = optExcludeUsed;
    }

    /**
     * Final, so subclasses cannot change how the strict mode flag is read or written.
     */
    public final boolean isOptStrictMode() {
        return optStrictMode;
    }

    public final void setOptStrictMode(final boolean optStrictMode) {
        this.optStrictMode = optStrictMode;
    }

    public boolean isOptIncludeDocument() {
        return optIncludeDocument;
    }

    public void setOptIncludeDocument(final boolean optIncludeDocument) {
        this.optIncludeDocument = optIncludeDocument;
    }

    /**
     * Lists only this class's four fields, none of the inherited rights-check fields.
     */
    @Override
    public String toString() {
        return "TemplateSearchParams [fnr=" + fnr + ", optExcludeUsed=" + optExcludeUsed + ", optStrictMode=" + optStrictMode + ", optIncludeDocument=" + optIncludeDocument + "]";
    }

}
