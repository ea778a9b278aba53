/*
 * Pairs a RestController with a VitaOrdnerDialog: the two-argument constructor creates the dialog
 * on the given shell with this controller, while the no-argument one leaves both fields null until
 * they are set.
 */
package com.selbelio.rest.controller;

import com.selbelio.rest.gui.VitaOrdnerDialog;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.widgets.Shell;

@Setter
@Getter
public class VitaOrdnerDlgController {

    private RestController restController;

    private VitaOrdnerDialog vitaOrdnerDlg;

    public VitaOrdnerDlgController() {
    }

    public VitaOrdnerDlgController(final Shell shell, final RestController restController) {
        this.restController = restController;
        vitaOrdnerDlg = new VitaOrdnerDialog(shell, 0, this);
    }
}
