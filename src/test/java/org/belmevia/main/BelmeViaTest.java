package org.belmevia.main;

import static org.junit.Assert.assertEquals;

import javax.swing.JMenu;

import org.junit.Test;
import org.lateralgm.main.LGM;

public class BelmeViaTest {
	@Test
	public void svnMenu() throws Exception {
		LGM.main(new String[] { BelmeVia.class.getName() });
		JMenu m = LGM.frame.getJMenuBar().getMenu(0);
		assertEquals("Svn", m.getText());
		assertEquals("Checkout", m.getItem(0).getText());
		assertEquals(null, m.getItem(1));
		assertEquals("Update", m.getItem(2).getText());
		assertEquals("Commit", m.getItem(3).getText());

	}
}
