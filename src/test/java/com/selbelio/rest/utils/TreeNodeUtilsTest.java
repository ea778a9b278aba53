/*
 * Checks TreeNodeUtils.getVitaOrdnerTree on a flat folder list. Folders with parent nr -1 form the
 * top level in list order; 103 is listed before its parent 102 and still ends up under it, and 104
 * hangs under 103. Folder 105 points to 99, which is not in the list, and is left out; null input
 * gives null.
 */
package com.selbelio.rest.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.VitaOrdner;

import java.util.List;

import org.junit.jupiter.api.Test;

class TreeNodeUtilsTest {

    @Test
    void foldersHangUnderTheirParentsInListOrderAndOrphansAreLeftOut() {
        // Trace: the top level is 101 then 102, 103 goes under 102 and 104 under 103; 105 appears
        // nowhere.
        final TreeNode<VitaOrdner> root = new TreeNodeUtils().getVitaOrdnerTree(List.of(
                folder(101, -1, "Korrespondenz"), folder(103, 102, "Schriftsätze"), folder(102, -1, "Gericht"),
                folder(104, 103, "Entwürfe"), folder(105, 99, "verwaist")));

        assertEquals(List.of("Korrespondenz", "Gericht"), names(root));
        // Index 1 is Gericht, because top-level children keep their list order.
        final TreeNode<VitaOrdner> gericht = root.getChildAt(1);
        assertEquals(List.of("Schriftsätze"), names(gericht));
        assertEquals(List.of("Entwürfe"), names(gericht.getChildAt(0)));
        // The child's parent link points back to the very node it hangs under.
        assertEquals(gericht, gericht.getChildAt(0).getParent());
        assertNull(new TreeNodeUtils().getVitaOrdnerTree(null));
    }

    private static List<String> names(final TreeNode<VitaOrdner> node) {
        return node.getChildren().stream().map(n -> n.getData().getBezeichnung()).toList();
    }

    private static VitaOrdner folder(final long nr, final long parent, final String name) {
        final VitaOrdner ordner = new VitaOrdner();
        ordner.setId(new SID(1, nr));
        // All folders use row 1, so parent matching depends only on the nr.
        ordner.setParentFolderID(new SID(1, parent));
        ordner.setBezeichnung(name);
        return ordner;
    }
}
