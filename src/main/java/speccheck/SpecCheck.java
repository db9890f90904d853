/*
 * Runs a JUnit 4 test class in the order set by each method's SpecCheckTest annotation, turns the
 * failures into a text report, and can pack source files into a zip. grade does the run and builds
 * the report, test prints it, and testAndZip prints it and then writes the zip. testAndZip checks
 * that every file exists before it opens the zip, so a missing file leaves no archive behind. All
 * output goes to System.out, which callers may swap to capture it.
 */
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs the JUnit 4 tests of a spec checker, reports which of them failed and
 * packs the sources for submission.
 */
public class SpecCheck {
	
	/**
	 * Runs the tests of a class in ascending order of their SpecCheckTest and
	 * describes the result.
	 * 
	 * @param cls the class that holds the tests
	 * @return one line for each failed test, in the order they ran, then a
	 * line "P of N tests passed."
	 */
	public static String grade(Class<?> cls) {
		// Every test method in cls needs SpecCheckTest, because the comparator reads order() from
		// each method's annotation; for example orders 3, 2 and 1 run as the third, second, then
		// first declared method.
		Request request = Request.aClass(cls).sortWith(new Comparator<Description>() {
			@Override public int compare(Description a, Description b) {
				return Integer.compare(a.getAnnotation(SpecCheckTest.class).order(),
						b.getAnnotation(SpecCheckTest.class).order());
			}
		});
		Result result = new JUnitCore().run(request);
		String report = "";
		for (Failure failure : result.getFailures()) {
			String message = failure.getMessage();
			// A failure thrown with no message, such as new IllegalStateException(), falls back to
			// toString, giving "java.lang.IllegalStateException".
			if (message == null) message = failure.getException().toString();
			// A failure of the class itself, such as initializationError, has no SpecCheckTest.
			SpecCheckTest test = failure.getDescription().getAnnotation(SpecCheckTest.class);
			// Each line is the test's msg, a space, then the failure text, as in "first wrong";
			// failures without the annotation show the text alone.
			report += (test == null ? "" : test.msg() + " ") + message + "\n";
		}
		// With three tests run and two failed, this gives 1, and the last line reads "1 of 3 tests
		// passed.".
		int passed = result.getRunCount() - result.getFailureCount();
		return report + passed + " of " + result.getRunCount() + " tests passed.";
	}
	
	/**
	 * Prints the report of {@link #grade(Class)} to standard output.
	 * 
	 * @param cls the class that holds the tests
	 */
	public static void test(Class<?> cls) {
		System.out.println(grade(cls));
	}
	
	/**
	 * Prints the report of {@link #test(Class)}, then writes zipName.zip in
	 * the working directory, holding each file as the entry
	 * packageName/name. When files are missing, each is named and no zip is
	 * written.
	 * 
	 * @param cls the class that holds the tests
	 * @param zipName the zip's file name without ".zip"
	 * @param packageName the folder of the entries in the zip
	 * @param files the paths of the files to pack
	 */
	public static void testAndZip(Class<?> cls, String zipName, String packageName, String... files) {
		test(cls);
		boolean missing = false;
		for (String path : files) {
			if (!new File(path).isFile()) {
				System.out.println("File not found: " + path);
				missing = true;
			}
		}
		// Every path is checked before the zip is created, so all missing files are reported
		// together and no partial archive is written.
		if (missing) return;
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String path : files) {
				File file = new File(path);
				// Only the file name is kept, so "src/hw2/Ticket.java" with packageName "hw2"
				// becomes the entry "hw2/Ticket.java"; two paths with the same file name would
				// repeat an entry, which ZipOutputStream rejects with a ZipException.
				out.putNextEntry(new ZipEntry(packageName + "/" + file.getName()));
				out.write(Files.readAllBytes(file.toPath()));
				out.closeEntry();
			}
		} catch (IOException e) {
			// The error is printed instead of thrown, and the method returns before the "Created"
			// line.
			System.out.println(e);
			return;
		}
		System.out.println("Created " + zip.getAbsolutePath());
	}
}
