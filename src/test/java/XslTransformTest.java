/*
 * Runs XslTransform in a separate JVM, passing input, stylesheet and output paths. One test checks
 * the exit status, printed prefix and output file; the other checks that a run with no arguments
 * exits with status one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class XslTransformTest {

	/**
	 * Needs compiled classes under target/classes relative to the working directory, and blocks
	 * until the child process exits.
	 */
	private Process run(String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(List.of("java", "-cp", "target/classes", "XslTransform"));
		Collections.addAll(cmd, args);
		Process process = new ProcessBuilder(cmd).start();
		process.waitFor();
		return process;
	}

	@Test
	public void transformsInputWithStylesheet() throws Exception {
		Path dir = Files.createTempDirectory("xsl");
		Path xml = Files.writeString(dir.resolve("in.xml"), "<items><item>a</item><item>b</item></items>");
		// Built-in rules walk down to each item, and its template emits the item's text plus a
		// semicolon, so items "a" and "b" give "a;b;".
		Path xsl = Files.writeString(dir.resolve("style.xsl"), "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:output method='text'/><xsl:template match='item'><xsl:value-of select='.'/>;</xsl:template></xsl:stylesheet>");
		Path out = dir.resolve("out.txt");
		Process process = run(xml.toString(), xsl.toString(), out.toString());
		assertEquals(0, process.exitValue());
		assertTrue(new String(process.getInputStream().readAllBytes()).startsWith("Transformed in: "));
		assertEquals("a;b;", Files.readString(out));
	}

	@Test
	public void failedRunExitsWithStatusOne() throws Exception {
		assertEquals(1, run().exitValue());
	}
}
