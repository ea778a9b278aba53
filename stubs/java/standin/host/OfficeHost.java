// Stand-in for the office host (Outlook, Word, Excel, PowerPoint, "SendTo"), which loads the add-in
// and calls the static methods of com.selbelio.webupload.remote.AddinEvents. It makes those calls
// from the command line, prints what they return and keeps the UI thread's event loop running
// while the add-in's popup (PopupDialog) is open, as the host's own loop would. No more.
package standin.host;

import com.selbelio.rest.controller.PopupDialogController;
import com.selbelio.rest.popup.PopupStarter;
import com.selbelio.webupload.remote.AddinEvents;
import com.selbelio.webupload.remote.RelevantMailItemResult;
import com.selbelio.webupload.remote.SelbelioDocumentKey;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Calls, several joined by "+":
 * <pre>
 * uploadFile &lt;app id&gt; &lt;file&gt; [&lt;mail-merge file&gt;]     uploadFileDlg
 * uploadFiles &lt;file&gt; [&lt;file&gt; ...]                  uploadFilesDlg (newline-joined)
 * relevantMail &lt;subject&gt; &lt;emails&gt; &lt;sent&gt; [&lt;mail file&gt;]  isRelevantMailItem, then uploadRelevantMailItem
 * popup | options | config                              showPopUpDlg | getOptions | showAddinConfigDlg
 * </pre>
 * The user config is AddinEvents.getUserPropertiesPath() (under $APPDATA).
 */
public final class OfficeHost {

    private OfficeHost() {
    }

    public static void main(final String[] args) {
        System.out.println("user config: " + AddinEvents.getUserPropertiesPath());
        List<String> call = new ArrayList<>();
        for (final String arg : args) {
            if ("+".equals(arg)) {
                run(call);
                call = new ArrayList<>();
            } else {
                call.add(arg);
            }
        }
        run(call);
        final Display display = Display.getCurrent();
        // work the calls posted (the popup) starts within a second; then run while the popup is open
        final long settled = System.currentTimeMillis() + 1000;
        if (display != null) {
            display.timerExec(1000, () -> { });
        }
        while (display != null && !display.isDisposed() && (System.currentTimeMillis() < settled || popupOpen())) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    private static boolean popupOpen() {
        final PopupDialogController popup = PopupStarter.getInstance().getController();
        final Shell shell = popup == null ? null : popup.getPopupDlg().getPopupShl();
        return shell != null && !shell.isDisposed();
    }

    private static void run(final List<String> call) {
        final String word = call.get(0);
        final String[] a = call.subList(1, call.size()).toArray(new String[0]);
        final Object result = switch (word) {
            case "uploadFile" -> key(AddinEvents.uploadFileDlg(Integer.parseInt(a[0]), a[1], a.length > 2 ? a[2] : null));
            case "uploadFiles" -> AddinEvents.uploadFilesDlg(String.join("\n", a));
            case "relevantMail" -> relevantMail(a);
            case "popup" -> {
                AddinEvents.showPopUpDlg();
                yield "(no result)";
            }
            case "options" -> AddinEvents.getOptions();
            case "config" -> AddinEvents.showAddinConfigDlg();
            default -> throw new IllegalArgumentException("unknown call " + word);
        };
        System.out.println(word + " -> " + result);
    }

    private static String relevantMail(final String[] a) {
        final Object result = AddinEvents.isRelevantMailItem(a[0], a[1], Boolean.parseBoolean(a[2]));
        if (!(result instanceof RelevantMailItemResult mail)) {
            return String.valueOf(result);
        }
        final String found = "subject matters " + mail.getSubjectMatterList() + ", mail matters " + mail.getMailsMatterList();
        if (a.length < 4) {
            return found;
        }
        return found + "; uploadRelevantMailItem -> " + key(AddinEvents.uploadRelevantMailItem(a[3], result))
                + " (file " + mail.getFilename() + ")";
    }

    private static String key(final SelbelioDocumentKey key) {
        return key == null ? "null" : "nr " + key.getNr() + ", so " + key.getSO();
    }
}
