/*
 * Pulls repository changes with svn update and rebuilds LGM's resource tree from resources.xml in
 * the working copy. readChanges replaces the root's children with one node per resource element,
 * labelled with its text content, then reloads the tree model so the view refreshes.
 */
package org.belmevia.main;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.lateralgm.main.LGM;
import org.w3c.dom.NodeList;

public final class UpdateReader {
	private UpdateReader() {}
	
	public static void informSvn() {
		BelmeVia.run("svn", "update", BelmeVia.workingCopy.getPath());
	}
	
	public static void readChanges() {
		File f = new File(BelmeVia.workingCopy, "resources.xml");
		// A missing file leaves the current tree untouched.
		if (!f.exists()) return;
		try {
			NodeList l = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)
				.getElementsByTagName("resource");
			// Cleared only after parsing succeeds, so a malformed file keeps the old tree.
			LGM.root.removeAllChildren();
			for (int i = 0; i < l.getLength(); i++)
				LGM.root.add(new DefaultMutableTreeNode(l.item(i).getTextContent()));
			((DefaultTreeModel) LGM.tree.getModel()).reload();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
