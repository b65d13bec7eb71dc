/*
 * Applies an XSLT stylesheet to an XML file named on the command line, writes the result to a
 * third path, and prints the elapsed milliseconds.
 */
import java.util.Calendar;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XslTransform {
	
	public static void main(String args[]) {
		
		try {
			
			// Arguments are positional: input XML, stylesheet, then output path; extra arguments
			// are ignored.
			String xmlPath = args[0];
			String xslPath = args[1];
			String outPath = args[2];
			
			Calendar start = Calendar.getInstance();
			
			TransformerFactory transformerFactory = TransformerFactory.newInstance();			
			Transformer transformer = transformerFactory.newTransformer(new StreamSource(xslPath));
			transformer.transform(new StreamSource(xmlPath), new StreamResult(outPath));
			
			Calendar now = Calendar.getInstance();
			// The printed time covers factory creation, stylesheet compilation and the transform.
			System.out.println("Transformed in: " + (now.getTimeInMillis() - start.getTimeInMillis()));
			
		} catch(Exception e) {
			// Missing arguments throw ArrayIndexOutOfBoundsException here too, so any failure
			// prints a trace and exits with status 1.
			e.printStackTrace();
			System.exit(1);
		}
		
	}
}
