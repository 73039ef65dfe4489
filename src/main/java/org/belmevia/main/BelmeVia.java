/*
 * Adds an "Svn" menu to the LGM frame's menu bar and sends its three items to methods that run the
 * svn command line. Checkout asks for a repository URL and a folder, stores the folder in the
 * shared static workingCopy, runs svn checkout, then reloads the resource tree. Update and commit
 * are ignored until workingCopy is set. Update runs svn update before rereading resources.xml;
 * commit writes changes before informing svn.
 */
package org.belmevia.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.lateralgm.main.LGM;

public class BelmeVia implements ActionListener {
	/**
	 * Shared with UpdateReader, which resolves its paths against it.
	 */
	static File workingCopy;
	private JMenuItem checkout;
	private JMenuItem update;
	private JMenuItem commit;
	
	public BelmeVia() {
		JMenu m = new JMenu("Svn");
		checkout = new JMenuItem("Checkout");
		update = new JMenuItem("Update");
		commit = new JMenuItem("Commit");
		checkout.addActionListener(this);
		update.addActionListener(this);
		commit.addActionListener(this);
		m.add(checkout);
		m.addSeparator();
		m.add(update);
		m.add(commit);
		// LGM.frame and its menu bar must already exist when this is constructed.
		LGM.frame.getJMenuBar().add(m);
	}
	
	public void checkout()
	{
		String url = JOptionPane.showInputDialog(LGM.frame, "Repository URL");
		// Cancelling gives null and an empty answer is also rejected, so either leaves all state
		// unchanged.
		if (url == null || url.isEmpty()) return;
		String dir = JOptionPane.showInputDialog(LGM.frame, "Working copy folder");
		if (dir == null || dir.isEmpty()) return;
		// Set before the checkout runs so that readChanges looks for resources.xml in the new
		// folder.
		workingCopy = new File(dir);
		run("svn", "checkout", url, dir);
		UpdateReader.readChanges();
	}
	
	static void run(String... command)
	{
		// Waits for svn to exit, blocking the caller; inheritIO sends svn's output to this
		// process's console, and exceptions are only printed.
		try { new ProcessBuilder(command).inheritIO().start().waitFor(); }
		catch (Exception e) { e.printStackTrace(); }
	}
	
	public void update()
	{
		UpdateReader.informSvn();
		UpdateReader.readChanges();
	}
	
	public void commit()
	{
		CommitWriter.writeChanges();
		CommitWriter.informSvn();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == checkout) { checkout(); return; }
		// Update and commit are ignored until a checkout has chosen a working copy.
		if (workingCopy == null) return;
		if (src == update) { update(); return; }
		if (src == commit) { commit(); return; }
	}
}
