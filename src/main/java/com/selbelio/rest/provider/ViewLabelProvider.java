/*
 * Supplies the label text and a folder icon for each TreeNode<VitaOrdner> in a styled JFace tree.
 * The text is the Bezeichnung of the node's data. Images are created through a
 * LocalResourceManager that is built on first use, and dispose frees it.
 */
package com.selbelio.rest.provider;

import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.VitaOrdner;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

public class ViewLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
	private final ImageDescriptor directoryImage;
	private ResourceManager resourceManager;

	public ViewLabelProvider(final ImageDescriptor directoryImage) {
		this.directoryImage = directoryImage;
	}

	@Override
	public StyledString getStyledText(final Object element) {
		@SuppressWarnings("unchecked")
		final TreeNode<VitaOrdner> tn = (element instanceof TreeNode<?>) ? (TreeNode<VitaOrdner>) element : null;
		if (tn != null) {
			// The node's data must be non-null here, or a NullPointerException follows.
			return new StyledString(tn.getData().getBezeichnung());
		}

		return null;
	}

	@Override
	public Image getImage(final Object element) {
		if (element instanceof TreeNode) {
			// Each TreeNode gets the same descriptor. The manager tracks the images it creates, so
			// they are freed when the manager is disposed.
			return getResourceManager().create(directoryImage);
		}
		return super.getImage(element);
	}

	@Override
	public void dispose() {
		if (resourceManager != null) {
			resourceManager.dispose();
			// Clearing the field lets getResourceManager build a fresh manager if images are asked
			// for after dispose.
			resourceManager = null;
		}
	}

	protected ResourceManager getResourceManager() {
		if (resourceManager == null) {
			// Parented on the global JFace resource manager, so this local manager only tracks
			// what this provider allocates.
			resourceManager = new LocalResourceManager(JFaceResources.getResources());
		}
		return resourceManager;
	}
}
