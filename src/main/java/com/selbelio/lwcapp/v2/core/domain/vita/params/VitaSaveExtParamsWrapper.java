package com.selbelio.lwcapp.v2.core.domain.vita.params;

import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtParams;
import com.selbelio.lwcapp.v2.core.domain.calendar.WiedervorlageWrapper;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Save options of a Vita upload with the update options of the GUI and the reminders
 * (Wiedervorlagen) the server creates together with the Vita.
 */
@Getter
@Setter
public class VitaSaveExtParamsWrapper extends VitaSaveExtParams {

    private static final long serialVersionUID = 1L;

    /**
     * Both options default to false.
     */
    private boolean optIncVersion;
    private boolean optAsSeparateEntry;
    /**
     * Starts empty; the setter can replace it, including with null.
     */
    private List<WiedervorlageWrapper> wvlWrapList = new ArrayList<>();
}
