/*
 * Parses an XML file with the DOM parser and, for each "category" element in document order,
 * collects the text of its nested "text" elements into one string array. On any exception it
 * prints the error and the arrays gathered so far, then returns that partial list, or null if the
 * failure came before the list was created.
 */
package com.welbevex.writenameonpic;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CategoryXmlReader {

	Context context;

	String basePath = "/storage/emulated/0/InstantQuotes/";

	public CategoryXmlReader(Context context) {
		super();
		this.context = context;
	}

	public ArrayList<String[]> readCategories(File xmlFile) {
		ArrayList<String[]> data = null;
		try {

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(xmlFile);
			// Merging adjacent text nodes lets item(0) below see each text element's content as a
			// single node.
			doc.getDocumentElement().normalize();

			NodeList nList = doc.getElementsByTagName("category");
			System.out.println(nList.getLength());
			data = new ArrayList<String[]>(nList.getLength());

			for (int temp = 0; temp < nList.getLength(); temp++) {

				Node nNode = nList.item(temp);
				Element eElement = (Element) nNode;

				// This search covers all descendants, not only direct children, so nested text
				// elements are counted too.
				NodeList list = eElement.getElementsByTagName("text");
				System.out.println("Total text in category -  " + temp
						+ list.getLength());

				String[] items = new String[list.getLength()];
				for (int k = 0; k < list.getLength(); k++) {
					// An empty text element has no child node, so item(0) is null and the call
					// throws, ending the parse. For example, with category A holding two texts and
					// B an empty one, only A's array is returned.
					items[k] = ((Element) list.item(k)).getChildNodes().item(0)
							.getNodeValue();
				}
				data.add(items);
			}

		} catch (Exception e) {
			System.out.println(e);
			// The null check covers failures in parsing, before the list exists.
			for (int i = 0; data != null && i < data.size(); i++) {
				try {
					String[] items = data.get(i);
					for (String s : items) {
						try {
							System.out.println(i + "--------------" + s);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			return data;
		}
		return data;
	}
}
