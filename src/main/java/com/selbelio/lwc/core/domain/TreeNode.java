/*
 * A generic tree node holding a data value, a parent link and, by default, a CopyOnWriteArrayList
 * of children, so iterating the children while they change does not throw. addChild and addChildAt
 * set the child's parent before inserting it, whereas the remove methods leave the removed node's
 * parent as is. Sibling checks work on the parent's child list, and equality and hashing depend
 * only on the data value.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeNode<T> implements Serializable {
	private static final long serialVersionUID = 7947955212754109891L;

	private T data;

	private TreeNode<T> parent;

	public TreeNode() {

	}

	public TreeNode(final T data) {
		this();
		this.setData(data);
	}

	private List<TreeNode<T>> children = new CopyOnWriteArrayList<>();

	public List<TreeNode<T>> getChildren() {
		return children;
	}

	public int getNumberOfChildren() {
		return hasChildren() ? getChildren().size() : 0;
	}
	
	public boolean hasChildren() {
		return !children.isEmpty();
	}

	public boolean isEmpty() {
		return !hasChildren();
	}
	
	public boolean isParentFolder() {
		return hasChildren();
	}
	
	public void setChildren(final List<TreeNode<T>> children) {
		this.children = children;
	}

	public void addChild(final TreeNode<T> child) {
		child.setParent(this);
		children.add(child);
	}

	public void addChildAt(final int index, final TreeNode<T> child) {
		child.setParent(this);
		children.add(index, child);
	}

	/**
	 * Clears in place when a list exists; after setChildren(null) it installs a new empty list
	 * instead.
	 */
	public void removeChildren() {
		if(children != null)
			children.clear();
		else
			children = new CopyOnWriteArrayList<>();
	}

	public void removeChildAt(final int index) {
		children.remove(index);
	}

	public void removeChild(final TreeNode<T> child) {
		children.remove(child);
	}

	public TreeNode<T> getChildAt(final int index) {
		return children.get(index);
	}

	public TreeNode<T> getParent() {
		return parent;
	}

	public void setParent(final TreeNode<T> parent) {
		this.parent = parent;
	}

	public boolean isRoot() {
		return (this.getParent() == null);
	}

	public T getData() {
		return data;
	}

	public void setData(final T data) {
		this.data = data;
	}

	public List<TreeNode<T>> getSiblings() {
		if (this.getParent() != null && this.getParent().hasChildren()) {
			return this.getParent().getChildren();
		}
		// A root, or a node whose parent has no children, gets an immutable empty list.
		return Collections.emptyList();
	}

	public boolean isFirstSibling() {
		List<TreeNode<T>> siblings = this.getSiblings();
		if ((siblings != null) && !siblings.isEmpty()) {
			// Uses equals, which compares data, so any node with equal data in the first position
			// counts as this one.
			return siblings.getFirst().equals(this);
		}
		return false;
	}

	public boolean isLastSibling() {
		List<TreeNode<T>> siblings = this.getSiblings();
		if ((siblings != null) && !siblings.isEmpty()) {
			return siblings.getLast().equals(this);
		}
		return false;
	}

	@Override
	public String toString() {
		return (this.getData() != null) ? this.getData().toString() : "<empty data>";
	}

	@Override
	public boolean equals(final Object node) {
		// A node with null data equals nothing, not even itself.
		return (node instanceof TreeNode) && (((TreeNode) node).getData() != null)
				&& ((TreeNode) node).getData().equals(this.getData());
	}

	@Override
	public int hashCode() {
		return (this.getData() != null) ? this.getData().hashCode() : 0;
	}

}
