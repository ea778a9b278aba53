/*
 * Builds a tree of VitaOrdner folders from a flat list. Each folder is placed under the folder
 * whose id number equals its parent folder id number. getVitaOrdnerTree makes an empty root and
 * attaches each folder whose parent number is -1, then calls buildVitaOrdnerSubTree, which scans
 * the whole list again for every node to find its children. A null list gives null, and an empty
 * list gives a root with no children.
 */
package com.selbelio.rest.utils;

import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.VitaOrdner;

import java.util.List;

public class TreeNodeUtils {

  public TreeNode<VitaOrdner> getVitaOrdnerTree(final List<VitaOrdner> ordnerListe) {
    if (ordnerListe != null) {
      TreeNode<VitaOrdner> root = new TreeNode<>();

      // top-level folders have parent folder id -1
      for (VitaOrdner vo : ordnerListe) {
        if (vo.getParentFolderID().getNr() == -1L) {
          TreeNode<VitaOrdner> item = new TreeNode<>(vo);
          root.addChild(item);
          buildVitaOrdnerSubTree(item, ordnerListe);
        }
      }
      return root;
    }
    return null;
  }


  /**
   * Recursively adds the sub folders of the given node.
   *
   * @param parentNode the parent node
   * @param ordnerListe the complete folder list
   */
  private void buildVitaOrdnerSubTree(final TreeNode<VitaOrdner> parentNode,
      final List<VitaOrdner> ordnerListe) {
    if (parentNode != null && ordnerListe != null && !ordnerListe.isEmpty()) {
      for (VitaOrdner ordner : ordnerListe) {
        // Children are matched by comparing id numbers, not by object identity.
        if (ordner.getParentFolderID().getNr() == parentNode.getData().getId().getNr()) {
          TreeNode<VitaOrdner> subTreeNode = new TreeNode<>(ordner);
          subTreeNode.setParent(parentNode);
          parentNode.addChild(subTreeNode);
        }
      }
      if (parentNode.hasChildren()) {
        for (int i = 0; i < parentNode.getNumberOfChildren(); i++) {
          buildVitaOrdnerSubTree(parentNode.getChildAt(i), ordnerListe);
        }
      }
    }
  }

}
