package com.selbelio.lwcapp.v2.core.domain.vita;

import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.support.vita.VitaAttachmentListProcessingResult;
import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtResult;

import lombok.Getter;
import lombok.Setter;

/**
 * A Vita as sent to and answered by the server: the names of its multipart parts, and the save
 * state and attachment result of the save.
 */
@Getter
@Setter
public class VitaWrapper extends Vita {

    private static final long serialVersionUID = 1L;

    private String bezeichnung;
    /**
     * Created up front so a fresh wrapper never holds a null part-name holder.
     */
    private MultipartDocuments multipartDocuments = new MultipartDocuments();
    /**
     * null until a save state is set.
     */
    private VitaSaveExtResult.VitaSaveState vitaSaveState;
    /**
     * Starts as an empty result rather than null.
     */
    private VitaAttachmentListProcessingResult vitaAttachmentListProcessingResult = new VitaAttachmentListProcessingResult();
}
