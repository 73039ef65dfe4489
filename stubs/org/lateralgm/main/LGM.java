/*
 * A plain stand-in for the host, LateralGM: what the plug-in uses, and a main
 * that does the host's part: creates each plug-in named, then shows the frame.
 */
package org.lateralgm.main;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class LGM {
	public static JFrame frame = new JFrame("LateralGM");
	public static DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	public static JTree tree = new JTree(root);

	public static void main(String[] args) throws Exception {
		frame.setJMenuBar(new JMenuBar());
		tree.setRootVisible(false);
		tree.setEditable(true);
		frame.add(tree);
		for (String c : args) Class.forName(c).newInstance();
		frame.setSize(400, 300);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
