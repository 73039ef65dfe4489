/*
 * Writes indented UTF-8 XML to a file one line at a time. start pushes the element name onto embed
 * and adds one space to depth; end pops both and writes the closing tag, so calls must nest. close
 * ends every open element, including the root opened by the constructor, before closing the
 * stream.
 */
package org.belmevia.main;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedList;

import org.lateralgm.main.Util;

public class XmlWriter {
	protected BufferedWriter out;
	protected String depth = "";
	protected LinkedList<String> embed = new LinkedList<String>();
	
	public XmlWriter(File f, String root) throws IOException {
		out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
		// The declaration is written with single quotes, which quotes turns into double quotes.
		println(quotes("<?xml version='1.0' encoding='UTF-8'?>"));
		start(root);
	}
    
	public void put(String s, Object o) throws IOException {
		println(depth + "<" + s + ">" + escape(o.toString()) + "</" + s + ">");
	}
	
	public void put(String s, Color c) throws IOException {
		// Colors are stored as whatever Util.getGmColor returns, written through the Object
		// overload.
		put(s,Util.getGmColor(c));
	}
	
	public void start(String s) throws IOException {
		println(depth + "<" + s + ">");
		depth += " ";
		embed.addLast(s);
	}
	
	public void end() throws IOException {
		// With no open element depth is empty and substring(1) throws.
		depth = depth.substring(1);
		println(depth + "</" + embed.removeLast() + ">");
	}
    public void close() throws IOException {
		while (!embed.isEmpty()) end();
		out.close();
	}
	
	public static String quotes(String s) {
		return s.replaceAll("'","\"");
	}

	public static String escape(String s) {
		return s
			.replaceAll("&","&amp;")
			.replaceAll("\"","&quot;")
			.replaceAll("<","&lt;")
			.replaceAll(">","&gt;");
	}

	private void println(String s) throws IOException {
		out.write(s);
		out.newLine();
    }
}
