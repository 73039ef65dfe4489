/*
 * Saves the host's top-level resource tree to resources.xml in the working copy, then adds and
 * commits that directory through the svn command line.
 */
package org.belmevia.main;

import java.io.File;
import java.io.IOException;

import org.lateralgm.main.LGM;

public final class CommitWriter {
	private CommitWriter() {}
	
	public static void writeChanges() {
		try {
			XmlWriter w = new XmlWriter(new File(BelmeVia.workingCopy, "resources.xml"), "resources");
			for (int i = 0; i < LGM.root.getChildCount(); i++)
				w.put("resource", LGM.root.getChildAt(i));
			w.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void informSvn() {
		String dir = BelmeVia.workingCopy.getPath();
		// The --force flag lets svn add pass over items already under version control.
		BelmeVia.run("svn", "add", "--force", dir);
		BelmeVia.run("svn", "commit", "-m", "Resources changed", dir);
	}
}
