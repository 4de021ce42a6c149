/*
 * Checks a TV class in two ways. Behavioral JUnit tests drive a TV through channel, volume,
 * previous-channel, display and reset sequences and compare the results with fixed expectations.
 * Reflective tests compare TV's declared class, field, constructor and method signatures and
 * modifiers against a fixed list, and reject extra non-private members. Each behavioral test
 * starts from the TV(2, 100) built in setup, so channels 2..101 and volume 0.5, unless it builds
 * its own TV. getModifierDiff and getTypesList only build failure text for the reflective checks.
 * main either grades and prints, or runs the tests and packages TV.java through SpecCheck.
 */
package hw1;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	/** epsilon (absolute error allowed when comparing doubles) */
	private static final double EPSILON = 1e-6;

	/** Object under test */
	private TV tv;

	/**
	 * Any command-line argument selects grade-only mode, which prints the result text. With no
	 * arguments, testAndZip is queued on the Swing event thread through invokeLater, so main
	 * returns at once. It receives the submission name, the package and the path of the source
	 * file to include.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		if (testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else { // run tests and create zip file
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class,
							"SUBMIT_THIS_hw1", "hw1", "src/main/java/hw1/TV.java");
				}
			});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}
	
	@Before
	public void setup() { 
		tv = new TV(2, 100);
	}

	@SpecCheckTest(order=15, nPoints=1)
	@Test public void testInitial() {
		String msg = "For new TV(2, 100), getChannel should return 2";
		// Builds the same TV that setup already made, so the result matches the shared fixture.
		tv = new TV(2,100);
		assertEquals(msg, 2, tv.getChannel());
	}
	
	@SpecCheckTest(order=16, nPoints=1)
	@Test public void testInitial2() {
		String msg = "For new TV(2, 100), getVolume should return 0.5";
		// The starting volume is 0.5 regardless of the channel arguments.
		assertEquals(msg, 0.5, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=17, nPoints=1)
	@Test public void testVolume0() {
		String msg = "For new TV(2, 100), after volumeUp() , getVolume should return 0.57";
		// One step is 0.07: 0.5 + 0.07 = 0.57.
		tv.volumeUp();
		assertEquals(msg, 0.57, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=18, nPoints=1)
	@Test public void testVolume() {
		String msg = "For new TV(2, 100), after volumeUp() twice, getVolume should return 0.64";
		tv.volumeUp();
		tv.volumeUp();
		assertEquals(msg, 0.64, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=19, nPoints=1)
	@Test public void testVolumeUpDown() {
		String msg = "For new TV(2, 100), after volumeDown(), getVolume should return 0.43";
		// One step down from the start: 0.5 - 0.07 = 0.43.
		tv.volumeDown();
		assertEquals(msg, .43, tv.getVolume(), EPSILON);
	}

	@SpecCheckTest(order=20, nPoints=1)
	@Test public void testVolume2() {
		String msg = "For new TV(2, 100), after volumeDown() 8 times, getVolume should return 0.0";
		// After 7 downs the volume is 0.5 - 0.49 = 0.01, and the 8th would reach -0.06. The
		// expected 0.0 therefore means the volume is floored at zero.
		for(int i = 0; i < 8; i++)
			tv.volumeDown();
		assertEquals(msg, 0.0, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=21, nPoints=1)
	@Test public void testVolume3() {
		String msg = "For new TV(2, 100), after volumeUp() 10 times,  getVolume should return 1.0";
		// Ten ups would reach 1.2. The expected 1.0 means the volume is capped at one.
		for(int i = 0; i < 10; i++)
			tv.volumeUp();
		assertEquals(msg, 1.0, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=22, nPoints=1)
	@Test public void testVolume3a() {
		String msg = "For new TV(2, 100), after volumeUp() 10 times and then volumeDown() twice,  getVolume should return 0.86";
		for(int i = 0; i < 10; i++)
			tv.volumeUp();
		// Starts from the capped 1.0, not 1.2: 1.0 - 0.14 = 0.86. The cap must apply to the stored
		// value, not only to what getVolume reports.
		tv.volumeDown();
		tv.volumeDown();
		assertEquals(msg, 0.86, tv.getVolume(), EPSILON);
	}
	
	@SpecCheckTest(order=23, nPoints=1)
	@Test public void testChannelSet() {
		// setChannel() changes the channel
		String msg = "For new TV(2, 100), after setChannel(13), getChannel should return 13";
		// 13 lies inside 2..101, so it is stored unchanged.
		tv.setChannel(13);
		assertEquals(msg, 13, tv.getChannel());
	}
	
	@SpecCheckTest(order=24, nPoints=1)
	@Test public void testChannelUp() {
		// channelUp() increases the channel by 1
		String msg = "For new TV(2, 100), after channelUp(), getChannel should return 3";
		// No wrap is involved: 2 + 1 = 3.
		tv.channelUp();
		assertEquals(msg, 3, tv.getChannel());
	}
	
	@SpecCheckTest(order=25, nPoints=1)
	@Test public void testChannelUp2() {
		// channelUp() 5 times increases the channel by 5
		String msg = "For new TV(2, 100), after channelUp() 5 times, getChannel should return 7";
		for(int i = 0; i < 5; i++)
			tv.channelUp();
		assertEquals(msg, 7, tv.getChannel());
	}
	
	@SpecCheckTest(order=26, nPoints=1)
	@Test public void testChannelUp3() {
		// channelUp() 5 times then channelDown() twice increases the channel by 3
		String msg = "For new TV(2, 100), after channelUp() 5 times and channelDown() twice, getChannel should return 5";
		// Stays inside the range throughout: 2 + 5 - 2 = 5.
		for(int i = 0; i < 5; i++)
			tv.channelUp();
		tv.channelDown();
		tv.channelDown();
		assertEquals(msg, 5, tv.getChannel());
	}
	
	@SpecCheckTest(order=27, nPoints=1)
	@Test public void testChannelUp4() {
		// channelUp() wraps around if the channel would exceed the end
		String msg = "For new TV(4, 5), after channelUp() 12 times, getChannel should return 6";
		// TV(4, 5) covers channels 4..8. Twelve ups move 12 mod 5 = 2 steps past 4, giving 6.
		tv = new TV(4, 5);
		for(int i = 0; i < 12; i++)
			tv.channelUp();
		assertEquals(msg, 6, tv.getChannel());
	}
	
	@SpecCheckTest(order=27, nPoints=1)
	@Test public void testChannelUp4a() {
		// channelUp() wraps around if the channel is negative
		String msg = "For new TV(-10, 5), after channelUp() 12 times, getChannel should return -8";
		// A negative start gives channels -10..-6. Twelve ups land 12 mod 5 = 2 steps past -10, at
		// -8, so the wrap must also work below zero.
		tv = new TV(-10, 5);
		for(int i = 0; i < 12; i++)
			tv.channelUp();
		assertEquals(msg, -8, tv.getChannel());
	}
	
	@SpecCheckTest(order=28, nPoints=1)
	@Test public void testChannelUp5() {
		// channelUp() works with a defined max channel
		String msg = "For new TV(2, 100), after setChannel(98) and channelUp() 5 times, getChannel should return 3";
		// Trace: 98 → 99 → 100 → 101, wrap to 2, then 3.
		tv.setChannel(98);
		for(int i = 0; i < 5; i++)
			tv.channelUp();
		assertEquals(msg, 3, tv.getChannel());
	}
	
	@SpecCheckTest(order=29, nPoints=1)
	@Test public void testChannelDown() {
		// a tricky test
		String msg = "For new TV(2, 100), after setChannel(98) and channelDown() 5 times, getChannel should return 93";
		// Five downs from 98 stay inside 2..101, so no wrap may occur and the result is plainly
		// 93.
		tv.setChannel(98);
		for(int i = 0; i < 5; i++)
			tv.channelDown();
		assertEquals(msg, 93, tv.getChannel());
	}
	
	@SpecCheckTest(order=30, nPoints=1)
	@Test public void testChannelDown1() {
		// channelDown() wraps around from the minimum channel (2) to the maximum channel (101)
		String msg = "For new TV(2, 100), after channelDown(), getChannel should return 101";
		// Down from the lowest channel wraps to the top, 2 + 100 - 1 = 101.
		tv.channelDown();
		assertEquals(msg, 101, tv.getChannel());
	}
	
	@SpecCheckTest(order=31, nPoints=1)
	@Test public void testChannelDown2() {
		// channelDown() works with a defined max channel and a custom minimum number
		String msg = "For new TV(4, 5), after channelDown() 12 times, getChannel should return 7";
		// Over 4..8, every five downs return to 4. Ten downs bring it back to 4, and two more give
		// 8 and then 7.
		tv = new TV(4, 5);
		for(int i = 0; i < 12; i++)
			tv.channelDown();
		assertEquals(msg, 7, tv.getChannel());
	}
	
	@SpecCheckTest(order=32, nPoints=1)
	@Test public void testChannelOutOfRange() {
		// setChannel() clamps a value above the range to the maximum channel
		String msg = "For new TV(2, 100), after setChannel(500), getChannel should return 101";
		// An out-of-range setChannel clamps rather than wraps. 500 becomes 101, whereas wrapping
		// would give (500 - 2) mod 100 + 2 = 100.
		tv.setChannel(500);
		assertEquals(msg, 101, tv.getChannel());
	}
	
	@SpecCheckTest(order=33, nPoints=1)
	@Test public void testChannelOutOfRange2() {
		// setChannel() clamps a value below the range to the minimum channel
		String msg = "For new TV(2, 100), after channelUp() and setChannel(-42), getChannel should return 2";
		// channelUp first moves to 3, so an expected 2 separates clamping from ignoring the
		// out-of-range call, which would leave 3.
		tv.channelUp();
		tv.setChannel(-42);
		assertEquals(msg, 2, tv.getChannel());
	}
	
	@SpecCheckTest(order=34, nPoints=1)
	@Test public void testPreviousChannel() {
		// going to the previous channel takes the TV from channel 41 back to 42
		String msg = "For new TV(2, 100), after setChannel(42), channelDown(), and goToPreviousChannel(), getChannel should return 42";
		// channelDown counts as a channel change. 42 goes to 41 with 42 remembered as the previous
		// channel.
		tv.setChannel(42);
		tv.channelDown();
		tv.goToPreviousChannel();
		assertEquals(msg, 42, tv.getChannel());
	}
	
	@SpecCheckTest(order=35, nPoints=1)
	@Test public void testPreviousChannel2() {
		// goToPreviousChannel() works with channelUp()
		String msg = "For new TV(2, 100), after channelUp(), setChannel(42), and goToPreviousChannel(), getChannel should return 3";
		// channelUp records 2 as previous, then setChannel(42) records 3, which is what
		// goToPreviousChannel returns to.
		tv.channelUp();
		tv.setChannel(42);
		tv.goToPreviousChannel();
		assertEquals(msg, 3, tv.getChannel());
	}
	
	@SpecCheckTest(order=36, nPoints=1)
	@Test public void testPreviousChannel3() {
		// goToPreviousChannel() works with setChannel(), and will only remember the most recent previous channel
		String msg = "For new TV(2, 100), after setChannel(17), setChannel(42), and goToPreviousChannel(), getChannel should return 17";
		// Only one previous channel is kept. After 17 then 42 it is 17, not the starting 2.
		tv.setChannel(17);
		tv.setChannel(42);
		tv.goToPreviousChannel();
		assertEquals(msg, 17, tv.getChannel());
	}
	
	@SpecCheckTest(order=37, nPoints=1)
	@Test public void testPreviousChannel4() {
		// goToPreviousChannel() works with wrap around, and a defined max channel, and a custom min channel
		String msg = "For new TV(4, 5), after channelDown() 12 times and goToPreviousChannel(), getChannel should return 8";
		// The last of the 12 downs went from 8 to 7, so 8 is the previous channel.
		tv = new TV(4, 5);
		for(int i = 0; i < 12; i++)
			tv.channelDown();
		tv.goToPreviousChannel();
		assertEquals(msg, 8, tv.getChannel());
	}
	
	@SpecCheckTest(order=37, nPoints=1)
	@Test public void testPreviousChannel5() {
		String msg = "For new TV(2, 100), after setChannel(42), setChannel(17) and goToPreviousChannel() 5 times, getChannel should return 42";
		// Each call swaps the current and previous channels, 17 ↔ 42. Five calls is an odd count,
		// so it ends on 42.
		tv.setChannel(42);
		tv.setChannel(17);
		for(int i = 0; i < 5; i++)
			tv.goToPreviousChannel();
		assertEquals(msg, 42, tv.getChannel());
	}
	
	@SpecCheckTest(order=38, nPoints=1)
	@Test public void testDisplay1() {
		String msg = "For new TV(2, 100), display() should return the string \"Channel 2 Volume 50%\"";
		// Volume is shown as a whole percentage: 0.5 becomes 50%.
		String expected = "Channel 2 Volume 50%";
		String actual = tv.display();
		assertEquals(msg, expected, actual);
	}
	
	@SpecCheckTest(order=39, nPoints=1)
	@Test public void testDisplay2() {
		String msg = "For new TV(2, 100), after setChannel(42) and volumeUp() twice, display() should return the string \"Channel 42 Volume 64%\"";
		String expected = "Channel 42 Volume 64%";
		// 42 is in range, and 0.5 + 0.14 = 0.64 is shown as 64%.
		tv.setChannel(42);
		tv.volumeUp();
		tv.volumeUp();
		String actual = tv.display();
		assertEquals(msg, expected, actual);
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testDisplay3() {
		String msg = "For new TV(2, 100), after volumeUp() 10 times and volumeDown() 4 times, display() should return the string " +
				"\"Channel 2 Volume 72%\"";
		String expected = "Channel 2 Volume 72%";
		// Ten ups cap at 1.0, then four downs give 1.0 - 0.28 = 0.72, shown as 72%.
		for(int i = 0; i < 10; i++)
			tv.volumeUp();
		for(int i = 0; i < 4; i++)
			tv.volumeDown();
		String actual = tv.display();
		assertEquals(msg, expected, actual);
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testReset1() {
		String msg = "For a new TV(0, 6), after resetNumChannels(4) and channelUp() 7 times, channel should be 3";
		// resetNumChannels(4) narrows 0..5 to 0..3. Seven ups from 0 give 7 mod 4 = 3, so wrapping
		// must use the new count.
		tv = new TV(0, 6);
		tv.resetNumChannels(4);
		for(int i = 0; i < 7; i++)
			tv.channelUp();
		assertEquals(msg, 3, tv.getChannel());
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testReset2() {
		String msg = "For a new TV(2, 10), after setChannel(9) and resetNumChannels(5), channel should be 6";
		// The range 2..11 shrinks to 2..6. Channel 9 is now above the top and is expected to clamp
		// to 6.
		tv = new TV(2, 10);
		tv.setChannel(9);
		tv.resetNumChannels(5);
		assertEquals(msg, 6, tv.getChannel());
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testReset3() {
		// resetNumChannels also affects previous channel state variable if channel changes
		String msg = "For a new TV(2, 10), after setChannel(9), setChannel(2), resetNumChannels(5), and " +
				"goToPreviousChannel(), channel should be 6";
		// After the two setChannel calls the channel is 9 and the previous channel is 7. Shrinking
		// to 2..6 must clamp both to 6, so goToPreviousChannel lands on 6.
		tv = new TV(2, 10);
		tv.setChannel(7);
		tv.setChannel(9);
		tv.resetNumChannels(5);
		tv.goToPreviousChannel();
		assertEquals(msg, 6, tv.getChannel());
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testResetStart1() {
		String msg = "For a new TV(2, 10), after resetStart(4), channel should be 4";
		// The range moves to 4..13. The old channel 2 falls below the new start and becomes 4.
		tv = new TV(2, 10);
		tv.resetStart(4);
		assertEquals(msg, 4, tv.getChannel());
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testResetStart2() {
		String msg = "For a new TV(2, 10), after channelUp(), setChannel(9), resetStart(4), and goToPreviousChannel(), channel should be 4";
		// channelUp gives 3, and setChannel(9) then records 3 as previous. resetStart(4) makes the
		// range 4..13: channel 9 stays, but the previous 3 must clamp to 4.
		tv = new TV(2, 10);
		tv.channelUp();
		tv.setChannel(9);
		tv.resetStart(4);
		tv.goToPreviousChannel();
		assertEquals(msg, 4, tv.getChannel());
	}
	
	@SpecCheckTest(order=40, nPoints=1)
	@Test public void testResetStart3() {
		// resetStart keeps the channel within the new range
		String msg = "For a new TV(2, 10), after setChannel(9) and resetStart(-4), channel should be 5";
		// The range becomes -4..5 and 9 clamps to 5. Shifting the channel along with the start
		// would have given 3 instead.
		tv = new TV(2, 10);
		tv.setChannel(9);
		tv.resetStart(-4);
		assertEquals(msg, 5, tv.getChannel());
	}
	
	@SpecCheckTest(order=41, nPoints=1)
	@Test public void testStatic() {
		// another TV should not be affected by state changes in this TV (and vice versa)
		String msg = "Modifying one instance of TV should not affect other instances";
		// If the channel were kept in a static field, both setChannel calls would write the same
		// value and both TVs would report 42.
		TV tv2 = new TV(0, 100);
		tv.setChannel(17);
		tv2.setChannel(42);
		assertEquals(msg, false, tv.getChannel() == tv2.getChannel());
	}


	
	/**
	 * For each of six flags where expected and actual disagree, appends a hint whose wording
	 * follows actual: "should not be" when actual has the flag, otherwise "should be". Returns an
	 * empty string when all six agree; abstract and other flags are not compared. Example:
	 * expected 25 (public, static, final) against actual 1 (public) gives "It should be static. It
	 * should be final. ".
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should "+(Modifier.isStatic(actual)?"not ":"")+"be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should "+(Modifier.isPublic(actual)?"not ":"")+"be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should "+(Modifier.isProtected(actual)?"not ":"")+"be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should "+(Modifier.isPrivate(actual)?"not ":"")+"be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should "+(Modifier.isFinal(actual)?"not ":"")+"be final. ";
		}
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should "+(Modifier.isInterface(actual)?"not ":"")+"be interface. ";
		}
		return msg;
	}


	/**
	 * Joins canonical names, each followed by ".class", with ", ". For example {int.class,
	 * String.class} gives "int.class, java.lang.String.class". An empty array gives "".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName()+".class";
			for (int i = 1; i < types.length; i++) {
				list += ", "+types[i].getCanonicalName()+".class";
			}
			return list;
		} else {
			return list;
		}
	}

	/* Tests that filesystem location of classes is satisfactory. */
	@SpecCheckTest(order=0, msg="MISSING CLASS")
	@Test
	public void testForClasses() throws Exception {
		try{
			// Only checks that the class loads by its fully qualified name. Its order=0 places it
			// ahead of the specification checks.
			Class.forName("hw1.TV");
		}catch(ClassNotFoundException e){
			Assert.fail("A class by the name of hw1.TV could"+
					 " not be found. Check case, spelling, and that"+
					 " you created your class in the right package.");
		}
	}

	/* Tests that the implementation conforms to the specification. */
	@SpecCheckTest(order=10, msg="Class does not conform to specification")
	@Test
	public void testHw1TV() throws Exception {
		Class<?> cls;
		try{
			// Throws ClassNotFoundException when TV is absent, which turns into the failure below.
			cls = Class.forName("hw1.TV");
			// Modifier.PUBLIC alone: the class may not also be final or abstract.
			Assert.assertTrue("The modifiers for class hw1.TV are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		}catch(ClassNotFoundException e){
			Assert.fail("A class by the name of hw1.TV could"+
					 " not be found. Check case, spelling, and that"+
					 " you created your class in the right package.");
		}

		Field field = null;

		LinkedList<Field> fields;
		try {
			// When the field is absent, Assert.fail throws an AssertionError, so field is never
			// dereferenced as null below.
			field = Class.forName("hw1.TV").getDeclaredField("VOLUME_INCREMENT");
		} catch (NoSuchFieldException e) {
			Assert.fail("You need a field named VOLUME_INCREMENT in class hw1.TV.");
		}

		// 25 is PUBLIC(1) | STATIC(8) | FINAL(16). The check requires an exact match, so an added
		// transient or volatile flag also fails it.
		Assert.assertTrue("The modifiers for field VOLUME_INCREMENT in class hw1.TV are not correct. "+getModifierDiff(25, field.getModifiers()),
			25 == field.getModifiers());

		// Collects every declared field, removes the required constant, and checks only the
		// extras.
		fields = new LinkedList<Field>();
		for (Field f : Class.forName("hw1.TV").getDeclaredFields()) {
			fields.add(f);
		}
		try {
			field = Class.forName("hw1.TV").getDeclaredField("VOLUME_INCREMENT");
			fields.remove(field);
		} catch (NoSuchFieldException e) {
			// field already missing and reported elsewhere
		}
		for (Field f : fields) {
			// Static extras may be private or protected, while instance fields must be private.
			// The first offending field, in reflection order, fails the test.
			if (Modifier.isStatic(f.getModifiers())) {
				Assert.assertTrue(String.format("Field hw1.TV.%1$s is not in the specification. Any static fields you add should be private.", f.getName()),
				Modifier.isPrivate(f.getModifiers()) || Modifier.isProtected(f.getModifiers()));
			} else {
				Assert.assertTrue("Instance variables must be private. hw1.TV."+f.getName()+" is not. ", Modifier.isPrivate(f.getModifiers()));
			}
		}








		//TV(int initial, int numChannels) ;
		Constructor<?> ctor = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		try {
			// Matches only the exact (int, int) signature. A constructor taking Integer or long
			// parameters would not be found.
			ctor = Class.forName("hw1.TV").getDeclaredConstructor(int.class, int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a constructor in class hw1.TV taking 2 arguments, having types int, int.");
		}
			
		// Must be exactly public, with no other modifier bits.
		Assert.assertTrue("The modifiers for constructor hw1.TV(int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
			Modifier.PUBLIC == ctor.getModifiers());
	
		// outlawedExceptions is empty, so contains is always false and any declared throws clause
		// passes. The same pattern repeats after each method below.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires constructor hw1.TV(int, int) to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		// Collects all constructors except the required one. Non-public extras pass, and a public
		// no-argument constructor falls into the empty branch and passes. Any other public
		// constructor fails.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> c : Class.forName("hw1.TV").getDeclaredConstructors()) {
			ctors.add(c);
		}
		try {
			ctor = Class.forName("hw1.TV").getDeclaredConstructor(int.class, int.class);
			ctors.remove(ctor);
		} catch (NoSuchMethodException e) {
			// ctor already missing and reported elsewhere
		}
		for (Constructor<?> c : ctors) {
			if (Modifier.isPublic(c.getModifiers())) {
				if (c.getParameterTypes().length == 0) {
				} else {
					// Lists the parameter types through getTypesList, then removes the ".class"
					// suffixes for a shorter message.
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", c.getName(),getTypesList(c.getParameterTypes()).replaceAll(".class","")));
				}	
			}
		}

		//int getChannel() 
		Method method = null;
		try {
			// getDeclaredMethod searches only methods declared in TV itself, so an inherited
			// getChannel would not satisfy this.
			method = Class.forName("hw1.TV").getDeclaredMethod("getChannel");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getChannel method in class hw1.TV taking 0 arguments.");
		}
		Assert.assertEquals("Your method getChannel() in class hw1.TV has the wrong return type.", int.class,  method.getReturnType());
		// 1025 is PUBLIC(1) | ABSTRACT(1024), so either public or public abstract passes, while
		// static, final or synchronized fails. The same rule is applied to every method below.
		Assert.assertTrue("The modifiers for method getChannel() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method getChannel() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void channelUp() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("channelUp");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a channelUp method in class hw1.TV taking 0 arguments.");
		}
		// void is checked through void.class. A method returning a value fails even if its name
		// and parameters match.
		Assert.assertEquals("Your method channelUp() in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method channelUp() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method channelUp() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void channelDown() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("channelDown");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a channelDown method in class hw1.TV taking 0 arguments.");
		}
		Assert.assertEquals("Your method channelDown() in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method channelDown() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method channelDown() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void volumeUp() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("volumeUp");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a volumeUp method in class hw1.TV taking 0 arguments.");
		}
		Assert.assertEquals("Your method volumeUp() in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method volumeUp() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method volumeUp() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void volumeDown() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("volumeDown");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a volumeDown method in class hw1.TV taking 0 arguments.");
		}
		Assert.assertEquals("Your method volumeDown() in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method volumeDown() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method volumeDown() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void setChannel(int channel) 
		try {
			// Only a single primitive int parameter matches. setChannel(Integer) or
			// setChannel(long) is reported as missing.
			method = Class.forName("hw1.TV").getDeclaredMethod("setChannel", int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a setChannel method in class hw1.TV taking 1 argument, having type int.");
		}
		Assert.assertEquals("Your method setChannel(int) in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method setChannel(int) in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method setChannel(int) in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void goToPreviousChannel() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("goToPreviousChannel");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a goToPreviousChannel method in class hw1.TV taking 0 arguments.");
		}
		Assert.assertEquals("Your method goToPreviousChannel() in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method goToPreviousChannel() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method goToPreviousChannel() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	double getVolume() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("getVolume");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getVolume method in class hw1.TV taking 0 arguments.");
		}
		// Must return primitive double exactly. float or Double fails this check.
		Assert.assertEquals("Your method getVolume() in class hw1.TV has the wrong return type.", double.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method getVolume() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method getVolume() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	String display() 
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("display");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a display method in class hw1.TV taking 0 arguments.");
		}
		// Must return String itself. A method returning Object or CharSequence fails.
		Assert.assertEquals("Your method display() in class hw1.TV has the wrong return type.", String.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method display() in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method display() in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void resetStart(int start) 
		try {
			// Same exact single-int signature rule as setChannel.
			method = Class.forName("hw1.TV").getDeclaredMethod("resetStart", int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a resetStart method in class hw1.TV taking 1 argument, having type int.");
		}
		Assert.assertEquals("Your method resetStart(int) in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method resetStart(int) in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method resetStart(int) in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			
		//	void resetNumChannels(int numChannels) 
		try {
			// Same exact single-int signature rule as setChannel.
			method = Class.forName("hw1.TV").getDeclaredMethod("resetNumChannels", int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a resetNumChannels method in class hw1.TV taking 1 argument, having type int.");
		}
		Assert.assertEquals("Your method resetNumChannels(int) in class hw1.TV has the wrong return type.", void.class,  method.getReturnType());
		Assert.assertTrue("The modifiers for method resetNumChannels(int) in class hw1.TV are not correct. "+getModifierDiff(1025, method.getModifiers()),
			((1025 == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers())));
	
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();	
		for (Class<?> e : exceptions) {
			Assert.assertFalse("The specification requires method resetNumChannels(int) in class hw1.TV to handle and not throw "+e.getName()+".",
			outlawedExceptions.contains(e));
		}
			

		// Gathers all declared methods so that the required ones can be removed. Whatever remains
		// is checked as an extra.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw1.TV").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("getChannel");
			// Method.equals compares declaring class, name, parameter types and return type, so a
			// fresh lookup removes the matching entry from the list.
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("channelUp");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("channelDown");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("volumeUp");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("volumeDown");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("setChannel", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("goToPreviousChannel");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("getVolume");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("display");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("resetStart", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		try {
			method = Class.forName("hw1.TV").getDeclaredMethod("resetNumChannels", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
			// method already missing and reported elsewhere
		}
		// Leftover methods pass if they are bridge, synthetic, private, protected or named main. A
		// public or package-private extra such as int helper(int) fails with "Method
		// hw1.TV.helper(int) is not in the specification...".
		for (Method m : methods) {
			if (! (m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main") )) {
				Assert.fail(String.format("Method hw1.TV.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(),getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}
	}
}
