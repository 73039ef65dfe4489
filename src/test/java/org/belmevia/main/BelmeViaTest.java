/*
 * Runs the plug-in end to end: starts the host with it, checks its Svn menu, checks out a new
 * local repository, commits a resource name, then updates and expects that name back.
 */
package org.belmevia.main;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;

import javax.swing.*;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lateralgm.main.LGM;

public class BelmeViaTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void svnMenu() throws Exception {
		LGM.main(new String[] { BelmeVia.class.getName() });
		JMenu m = LGM.frame.getJMenuBar().getMenu(0);
		assertEquals("Svn", m.getText());
		assertEquals("Checkout", m.getItem(0).getText());
		// Index 1 holds a separator, for which getItem returns null.
		assertEquals(null, m.getItem(1));
		assertEquals("Update", m.getItem(2).getText());
		assertEquals("Commit", m.getItem(3).getText());

		m.getItem(2).doClick();
		String repo = tmp.newFolder().getPath(), wc = repo + "-wc";
		BelmeVia.run("svnadmin", "create", repo);
		new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog) {
					JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					p.setInputValue(p.getMessage().equals("Repository URL") ? "file://" + repo : wc);
					p.setValue(JOptionPane.OK_OPTION);
				}
		}).start();
		SwingUtilities.invokeAndWait(m.getItem(0)::doClick);
		// The accent, ampersand and angle brackets test that the name survives the XML round trip
		// unchanged.
		String name = "obj_w\u00e4ll & <door>";
		LGM.root.add(new DefaultMutableTreeNode(name));
		m.getItem(3).doClick();
		LGM.root.removeAllChildren();
		// The file is deleted, so only the final update can restore the resource.
		new File(wc, "resources.xml").delete();
		m.getItem(2).doClick();
		assertEquals(name, LGM.root.getChildAt(0).toString());
	}
}
