/*
 * Decrypts a configuration document and turns its XML into a Config holding three sections. parse
 * gets the text from ConfigDecryptor, or from its default when the stream is null, builds a pull
 * parser and hands it to readConfig. readConfig checks the root element's three attributes, then
 * calls readSection for each section element, and each call fills up to three key/value maps from
 * child elements. The parser's methods and the class and method names are reached reflectively,
 * with the names built at run time by decodeShifted, decodePairs or buildName. Failures are
 * unwrapped by causeOf or nextEvent and passed on unchanged by rethrow.
 */
package util.lib.core.config;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.lib.core.cipher.CharGrid;
import util.lib.core.error.ConfigException;

public final class ConfigParser {
	/**
	 * Read by nextEvent, causeOf and buildName. It is set once by initCodeTable during class
	 * initialization, so changing it changes every name that buildName produces.
	 */
	public static byte[] codeTable = null;
	
	public static int seed = 0;
	public static void initCodeTable() {
		codeTable = new byte[]{};
		
		seed = 243;
	}

	static {
		initCodeTable();
	}
	
	/**
	 * inputKey is subtracted from every char in decodeShifted. charKey and charTable give the grid
	 * that decodePairs works through.
	 */
	private static int inputKey = 198;
	private static char charKey = '\006';
	private static char[] charTable = {};
	
    /**
     * Starts at the parser's current event and reads until the first end tag whose name equals
     * nodeKey, ignoring case. Each start tag whose name matches one of three names gives a key
     * attribute and a value attribute, which go into that name's map. It returns null when no map
     * got an entry, and otherwise a Section of config that holds only the maps that are non-null.
     */
    private Config.Section readSection(Config config, XmlPullParser parser,
			String nodeKey) throws ConfigException {
		try {
			String parserClassName = decodePairs("", (byte) 100, 28).intern();
			
			// All three arguments are checked before any parser call is made.
			if (config == null) {
				throw new ConfigException(114, null);
			}
			if (parser == null) {
				throw new ConfigException(115, null);
			}

			if (TextUtils.isEmpty(nodeKey)) {
				throw new ConfigException(116, null);
			}
			try {
				int eventType;
				try {
					eventType = (Integer) Class.forName(parserClassName)
							.getMethod(decodePairs("", (byte) 126, 12).intern()).invoke(parser);
				} catch (Throwable th) {
					throw causeOf(th);
				}
				boolean isFinish = false;
				Map<String, String> secondaryValues = null,
						tertiaryValues = null, primaryValues = null;
				while (!isFinish) {
					switch (eventType) {
						case XmlPullParser.START_TAG: {
							String name;
							try {
								name = (String) Class.forName(parserClassName)
										.getMethod(decodePairs("", (byte) 66, 7).intern()).invoke(parser);
							} catch (Throwable th) {
								throw causeOf(th);
							}
							if (decodeShifted(7, true, "", 3, 300).intern().equalsIgnoreCase(name)
									|| decodeShifted(4, true, "", 4, 305).intern().equalsIgnoreCase(name)
									|| decodeShifted(7, true, "", 4, 306).intern().equalsIgnoreCase(name)) {
								String keyAttribute = decodeShifted(4, false, "", 2, 302).intern();
								String key;
								try {
									key = (String) Class.forName(parserClassName)
											.getMethod(decodeShifted(17, true, "", 5, 302).intern(),
													String.class, String.class)
											.invoke(parser, new Object[]{null, keyAttribute});
								} catch (Throwable th) {
									throw causeOf(th);
								}
								String valueAttribute = decodePairs("", (byte) 63, 5).intern();
								String value;
								try {
									value = (String) Class.forName(parserClassName)
											.getMethod(decodeShifted(17, true, "", 5, 302).intern(),
													String.class, String.class)
											.invoke(parser, new Object[]{null, valueAttribute});
								} catch (Throwable th) {
									throw causeOf(th);
								}
								// A blank value and a blank key both throw code 125, so the caller
								// cannot tell which one was missing.
								if (value == null || value.trim().length() == 0) {
									throw new ConfigException(125, null);
								}
								if (key == null || key.trim().length() == 0) {
									throw new ConfigException(125, null);
								}
								if (decodeShifted(7, true, "", 3, 300).intern().equalsIgnoreCase(name)) {
									if (primaryValues == null) {
										primaryValues = new HashMap<>();
									}
									// A repeated key in elements of the same kind overwrites the
									// earlier value.
									primaryValues.put(key, value);
								} else if (decodeShifted(4, true, "", 4, 305).intern().equalsIgnoreCase(name)) {
									if (secondaryValues == null) {
										secondaryValues = new HashMap<>();
									}
									secondaryValues.put(key, value);
								} else if (decodeShifted(7, true, "", 4, 306).intern().equalsIgnoreCase(name)) {
									if (tertiaryValues == null) {
										tertiaryValues = new HashMap<>();
									}
									tertiaryValues.put(key, value);
								}
							}
							break;
						}
						case XmlPullParser.END_TAG: {
							String name;
							try {
								name = (String) Class.forName(parserClassName)
										.getMethod(decodePairs("", (byte) 66, 7).intern()).invoke(parser);
							} catch (Throwable th) {
								throw causeOf(th);
							}
							// Any end tag with this name ends the section, including that of a
							// nested element with the same name.
							if (nodeKey.equalsIgnoreCase(name)) {
								isFinish = true;
							}
							break;
						}
						default:
							break;
					}
					// the closing tag is left for the caller to step over
					if (!isFinish) {
						// Not advancing once finished leaves the parser on the closing tag, and
						// readConfig steps past it.
						eventType = nextEvent(parser);
					}
				}
				if (primaryValues == null && secondaryValues == null && tertiaryValues == null) {
					return null;
				}
				// The inner class instance is bound to config, which the null check above
				// guarantees.
				Config.Section section = config.new Section();

				if (primaryValues != null) {
					section.putValues(Config.Keys.PRIMARY, primaryValues);
				}

				if (secondaryValues != null) {
					section.putValues(Config.Keys.SECONDARY, secondaryValues);
				}

				if (tertiaryValues != null) {
					section.putValues(Config.Keys.TERTIARY, tertiaryValues);
				}

				return section;
			} catch (XmlPullParserException e) {
				throw new ConfigException(109, null);
			} catch (IOException e) {
				throw new ConfigException(110, null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
    }

	/**
	 * Walks every event up to the end of the document. Section elements are looked at only after a
	 * valid root element has been seen. It returns the Config only if all three sections came back
	 * non-null, and throws code 126 otherwise.
	 */
	private Config readConfig(XmlPullParser parser) throws ConfigException {
		try {
			String parserClassName = decodePairs("", (byte) 100, 28).intern();
			if (parser == null) {
				throw new ConfigException(115, null);
			}
			try {
				int eventType;
				try {
					eventType = (Integer) Class.forName(parserClassName)
							.getMethod(decodePairs("", (byte) 126, 12).intern()).invoke(parser);
				} catch (Throwable th) {
					throw causeOf(th);
				}
				Config config = null;
				Config.Section secondarySection = null;
				Config.Section tertiarySection = null;
				Config.Section primarySection = null;
				boolean hasRoot = false;
				while (eventType != XmlPullParser.END_DOCUMENT) {
					if (eventType == XmlPullParser.START_TAG) {
						Object name;
						try {
							name = Class.forName(parserClassName)
									.getMethod(decodePairs("", (byte) 66, 7).intern()).invoke(parser);
						} catch (Throwable th) {
							throw causeOf(th);
						}
						// Element names here are compared case-sensitively, unlike readSection,
						// which ignores case.
						if (decodePairs("", (byte) 125, 4).intern().equals(name)) {
							String firstAttribute = readAttribute(parser, parserClassName,
									decodePairs("", (byte) 12, 7).intern());
							String secondAttribute = readAttribute(parser, parserClassName,
									decodeShifted(8, false, "", 6, 306).intern());
							String thirdAttribute = readAttribute(parser, parserClassName,
									decodePairs("", (byte) 6, 4).intern());
							boolean hasFirst = firstAttribute != null && firstAttribute.trim().length() != 0;
							boolean hasSecond = secondAttribute != null && secondAttribute.trim().length() != 0;
							boolean hasThird = thirdAttribute != null && thirdAttribute.trim().length() != 0;
							// decodes the name of the first missing attribute; the result is unused
							if (!hasFirst) {
								decodePairs("", (byte) 12, 7).intern();
							} else if (hasSecond) {
								if (!hasThird) {
									decodePairs("", (byte) 6, 4).intern();
								}
							} else {
								decodeShifted(8, false, "", 6, 306).intern();
							}
							// When the second attribute is present it must equal a fixed value.
							// This check runs before the presence check, so a wrong value gives
							// code 128 even if another attribute is missing.
							if (hasSecond && !decodePairs("", (byte) 59, 7).intern().equals(secondAttribute)) {
								throw new ConfigException(128, null);
							}
							if (!hasFirst || !hasSecond || !hasThird) {
								throw new ConfigException(125, null);
							}
							// hasRoot becomes true only after config is assigned, so the null
							// checks below always pass.
							config = new Config();
							hasRoot = true;
						} else if (hasRoot) {
							if (decodePairs("", (byte) 111, 7).intern().equals(name)) {
								primarySection = readSection(config, parser,
										decodePairs("", (byte) 111, 7).intern());
								if (config != null) {
									// readSection may return null. The section is stored anyway,
									// and the local variable is checked at the end.
									config.putSection(Config.SectionType.PRIMARY, primarySection);
								}
							} else if (decodePairs("", (byte) 65, 7).intern().equals(name)) {
								secondarySection = readSection(config, parser,
										decodePairs("", (byte) 65, 7).intern());
								if (config != null) {
									config.putSection(Config.SectionType.SECONDARY, secondarySection);
								}
							} else if (decodeShifted(7, false, "", 6, 308).intern().equals(name)) {
								tertiarySection = readSection(config, parser,
										decodeShifted(7, false, "", 6, 308).intern());
								if (config != null) {
									config.putSection(Config.SectionType.TERTIARY, tertiarySection);
								}
							}
						}
					}
					// After a readSection call the parser rests on that section's end tag, and
					// this step moves past it.
					eventType = nextEvent(parser);
				}
				// A repeated section element overwrites its local, so a later duplicate with no
				// entries leaves it null and leads to code 126.
				if (config != null && secondarySection != null && tertiarySection != null
						&& primarySection != null) {
					return config;
				}
				throw new ConfigException(126, null);
			} catch (XmlPullParserException e) {
				throw new ConfigException(109, null);
			} catch (IOException e) {
				throw new ConfigException(110, null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Every decryption failure, including I/O, becomes code 127, and null decrypted text becomes
	 * code 121.
	 */
	public Config parse(InputStream stream) throws ConfigException {
		try {
			ConfigDecryptor decryptor = new ConfigDecryptor();
			String content;
			try {
				if (stream == null) {
					content = decryptor.readDefault();
				} else {
					content = decryptor.decrypt(stream);
				}
			} catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
					| InvalidKeyException | BadPaddingException | IllegalBlockSizeException
					| IllegalStateException | IllegalArgumentException | IOException e) {
				throw new ConfigException(127, null);
			}
			if (content == null) {
				throw new ConfigException(121, null);
			}
			ByteArrayInputStream input = new ByteArrayInputStream(content.getBytes(
					Charset.forName(decodeShifted(5, true, "", 5, 266).intern())));
			try {
				Object factory;
				try {
					// A static method on the named class returns a factory, and a method on that
					// factory then returns the parser.
					factory = Class.forName(decodeShifted(35, true, "", 35, 297).intern())
							.getMethod(decodeShifted(11, true, "", 8, 302).intern())
							.invoke(null);
				} catch (Throwable th) {
					throw causeOf(th);
				}
				XmlPullParser parser;
				try {
					parser = (XmlPullParser) Class.forName(decodeShifted(35, true, "", 35, 297).intern())
							.getMethod(decodeShifted(13, false, "", 3, 302).intern())
							.invoke(factory);
				} catch (Throwable th) {
					throw causeOf(th);
				}
				// The feature is set to false before the input is supplied and before readConfig
				// pulls any events.
				String featureName = decodeShifted(58, false, "", 30, 294).intern();
				try {
					Class.forName(decodePairs("", (byte) 100, 28).intern())
							.getMethod(decodePairs("", (byte) 71, 10).intern(), String.class, boolean.class)
							.invoke(parser, new Object[]{featureName, Boolean.FALSE});
				} catch (Throwable th) {
					throw causeOf(th);
				}
				String encoding = decodeShifted(5, true, "", 5, 266).intern();
				try {
					Class.forName(decodePairs("", (byte) 100, 28).intern())
							.getMethod(decodePairs("", (byte) 71, 8).intern(), InputStream.class, String.class)
							.invoke(parser, new Object[]{input, encoding});
				} catch (Throwable th) {
					throw causeOf(th);
				}
				return readConfig(parser);
			} catch (XmlPullParserException e) {
				throw new ConfigException(109, null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Reads one attribute with a null namespace argument. A failure in the reflective call is
	 * unwrapped by causeOf before it is rethrown.
	 */
	private static String readAttribute(XmlPullParser parser, String parserClassName,
			String attributeName) throws Throwable {
		try {
			return (String) Class.forName(parserClassName)
					.getMethod(decodeShifted(17, true, "", 5, 302).intern(), String.class, String.class)
					.invoke(parser, new Object[]{null, attributeName});
		} catch (Throwable th) {
			throw causeOf(th);
		}
	}

	// Moves the parser to the next event through reflection and returns its type.
	private static int nextEvent(XmlPullParser parser) throws Throwable {
		// The class name and method name come from buildName over codeTable, which needs at least
		// 41 entries here. Failures are unwrapped with getCause directly, so an exception thrown
		// by the parser surfaces as itself and readSection or readConfig can map it to a code.
		try {
			byte[] table = codeTable;
			byte classSize = (byte) -table[6];
			Class<?> parserClass = Class.forName(buildName((byte) (table[40] - 1), classSize,
					(byte) (classSize + 2)));
			byte methodSize = (byte) (table[14] - 1);
			return (Integer) parserClass.getMethod(buildName(methodSize, methodSize,
					(byte) (methodSize | 7))).invoke(parser);
		} catch (Throwable th) {
			Throwable cause = th.getCause();
			if (cause != null) {
				throw cause;
			}
			throw th;
		}
	}

	// Looks up the cause of a failed reflective call; falls back to the failure itself.
	private static Throwable causeOf(Throwable thrown) throws Throwable {
		// Calls a Throwable method named by buildName from codeTable entries 14 and 21. If that
		// lookup fails, the lookup's own cause, or else the lookup failure, is thrown.
		Throwable cause;
		try {
			byte[] table = codeTable;
			byte nameSize = table[14];
			cause = (Throwable) Throwable.class
					.getMethod(buildName(table[21], nameSize, (byte) (nameSize - 1))).invoke(thrown);
		} catch (Throwable th) {
			Throwable innerCause = th.getCause();
			if (innerCause != null) {
				throw innerCause;
			}
			throw th;
		}
		return cause != null ? cause : thrown;
	}

	// Shifts every char by the offset, rotates the result and optionally reverses it.
	private static String decodeShifted(int length, boolean reverse, String encoded, int rotation, int offset) {
		// encoded must hold at least length chars, and rotation must be at most length. A null
		// encoded with a positive length throws NullPointerException in the loop.
		char[] source = encoded != null ? encoded.toCharArray() : null;
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// Each char moves by offset minus inputKey. For offset 300 and inputKey 198 the net
			// shift is +102.
			chars[index] = (char) ((char) (source[index] + offset) - inputKey);
		}
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			// Rotates left by rotation. For length 5, rotation 2 and "abcde", the first two chars
			// move to the tail and give "cdeab". Reversing that gives "baedc".
			int tail = length - rotation;
			System.arraycopy(copy, 0, chars, tail, rotation);
			System.arraycopy(copy, rotation, chars, 0, tail);
		}
		if (reverse) {
			char[] reversed = new char[length];
			for (int index = 0; index < length; index++) {
				reversed[index] = chars[length - index - 1];
			}
			chars = reversed;
		}
		return new String(chars);
	}

	// Decodes the string pair by pair through the char grid of charTable.
	private static String decodePairs(String encoded, byte offset, int length) {
		// A pair of equal chars is shifted back by offset. A pair in one grid column has both rows
		// shifted, and a pair in one row has both columns shifted. Any other pair swaps columns:
		// row 1 column 3 with row 4 column 0 yields the grid cells at row 1 column 0 and row 4
		// column 3.
		char[] source = encoded != null ? encoded.toCharArray() : null;
		char[] table = charTable;
		char key = charKey;
		char[] chars = new char[length];
		// With an odd length the last char is taken off first by subtracting offset, which leaves
		// an even prefix for the pair loop.
		if (length % 2 != 0) {
			length--;
			chars[length] = (char) (source[length] - offset);
		}
		if (length > 1) {
			for (int index = 0; index < length; index += 2) {
				char first = source[index];
				char second = source[index + 1];
				if (first == second) {
					chars[index] = (char) (first - offset);
					chars[index + 1] = (char) (second - offset);
				} else {
					int firstRow = CharGrid.rowOf(first, key);
					int firstColumn = CharGrid.columnOf(first, key);
					int secondRow = CharGrid.rowOf(second, key);
					int secondColumn = CharGrid.columnOf(second, key);
					if (firstColumn == secondColumn) {
						int shiftedFirst = CharGrid.shift(firstRow, key);
						int shiftedSecond = CharGrid.shift(secondRow, key);
						chars[index] = table[CharGrid.indexOf(shiftedFirst, firstColumn, key)];
						chars[index + 1] = table[CharGrid.indexOf(shiftedSecond, secondColumn, key)];
					} else if (firstRow == secondRow) {
						int shiftedFirst = CharGrid.shift(firstColumn, key);
						int shiftedSecond = CharGrid.shift(secondColumn, key);
						chars[index] = table[CharGrid.indexOf(firstRow, shiftedFirst, key)];
						chars[index + 1] = table[CharGrid.indexOf(secondRow, shiftedSecond, key)];
					} else {
						chars[index] = table[CharGrid.indexOf(firstRow, secondColumn, key)];
						chars[index + 1] = table[CharGrid.indexOf(secondRow, firstColumn, key)];
					}
				}
			}
		}
		return new String(chars);
	}
	
	@SuppressWarnings("deprecation")
	private static String buildName(int i, byte j, short k){
		// Produces j*4+4 bytes. The first byte is k+103 cut to a byte, and each later byte is the
		// previous one plus table[codePos]+2, with codePos starting at i+4. For k=0 and
		// table[i+4]=1 the first two bytes are 103 and 106. The deprecated String constructor
		// turns each byte into a char whose high byte is zero.
		byte[] table = codeTable;
		int value = k + 103;
		int codePos = i + 4;
		byte[] b = new byte[j * 4 + 4];
		int last = j * 4 + 3;
		int index = -1;
		if (table == null) {
			value = last + codePos + 2;
			codePos++;
		}
		while (true) {
			index++;
			b[index] = (byte) value;
			if (index == last) {
				return new String(b, 0);
			}
			value = value + table[codePos] + 2;
			codePos++;
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure means the cast is never checked, so the throwable leaves with its own
		// type. Callers write throw rethrow(th) so that the compiler sees the method end.
		throw (T) thrown;
	}
}
