/*
 * Keeps a registry of curve-parameter factories and builds one prime-field curve definition. Three
 * Hashtables map a normalized name to an AuthHandle, the handle back to the name as given, and the
 * handle to its AlertType factory; the static block fills them through register. createParameters
 * decodes strings into BigIntegers and builds the field and base point, and lookupFactory returns
 * parameters by handle. Most helpers rewrite the static ints state and counter, each from the
 * other, modulo 128.
 */
package util.keys;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigInteger;
import java.util.Hashtable;

import util.lib.crypto.codec.StringDecoder;
import util.lib.crypto.curve.KeyProvider;
import util.lib.crypto.curve.PointSetup;
import util.lib.crypto.encoding.AuthHandle;
import util.lib.crypto.params.AlertType;
import util.lib.crypto.params.CurveParameters;
import util.lib.crypto.params.EncodedPoint;
import util.lib.crypto.text.NameNormalizer;
import util.lib.runtime.state.AuthCursor;
import util.lib.runtime.state.AuthState;

public class KeyRegistry
{
   // state and counter drive the opaque branch checks below
   private static int state = 1;

   /**
    * Keys for decodeString; the static block runs initKeys before the tables and factory are
    * created, so the later register call finds them set.
    */
   private static long longKey;
   private static char[] charKey;

   public static void initKeys() {
      charKey = new char[] {};
      longKey = 8159471612124033675L;
   }
   static { initKeys(); }

   /**
    * Declared before the static register block, and Java runs static initializers in source order,
    * so register never sees them null; Hashtable rejects null keys and values.
    */
   static final Hashtable oidByName = new Hashtable();
   static final Hashtable factoryByOid = new Hashtable();
   static final Hashtable nameByOid = new Hashtable();

   static AlertType factory = new AlertType() {

         // These statics shadow the outer longKey, counter and state, so modify and
         // createParameters use the anonymous class's own copies.
         private static long longKey = -6100294736258285001L;
         private static int counter;
         private static int state = 1;

         // XOR-decodes an obfuscated string using the given mode
         public static String modify (String data, int mode) {
            char[] chars = (data != null) ? data.toCharArray() : null;
            char[] decrypted;
            int i;
            // AuthState.mode and AuthState.index are shared statics, so the lock stops concurrent
            // callers from overwriting each other's loop index.
            synchronized (AuthState.LOCK) {
               AuthState.mode = mode;
               decrypted = new char[chars.length];
               int limit = chars.length;
               for (AuthState.index = 0; AuthState.index < limit; AuthState.index++) {
                  i  = AuthState.index;
                  // With * binding tighter than ^, char i is chars[i] XOR (mode*i) XOR longKey,
                  // cut to 16 bits; at i = 0 the mode term is 0.
                  decrypted[i] = (char) (chars[i] ^ AuthState.mode * AuthState.index ^ longKey);
               }
               return new String(decrypted);
            }
         }

      @Override public CurveParameters createParameters () {
         BigInteger modulus = parseBigInteger(modify("",23280-Long.compare(SystemClock.elapsedRealtimeNanos(),0L)).intern());
         BigInteger coefficientA = parseBigInteger(modify("",63838-TextUtils.indexOf("",'0',0,0)).intern());
         BigInteger coefficientB = parseBigInteger(modify("",2880-Long.compare(SystemClock.elapsedRealtimeNanos(),0L)).intern());
         BigInteger order = parseBigInteger(modify("",(ViewConfiguration.getMaximumDrawingCacheSize()>>24)+61519).intern());
         BigInteger cofactor = BigInteger.valueOf(1);
         // prepareKey returns the same KeyProvider, so curve is this PrimeField, and the base
         // point below is decoded against it.
         KeyProvider curve = prepareKey(new KeyProvider.PrimeField(modulus,coefficientA,coefficientB,order,cofactor));
         CurveParameters result = new CurveParameters(
            curve ,
            buildKey(curve,modify("",62969-Long.compare(ExpandableListView.getPackedPositionForGroup(0),0L)).intern()),
            order,
            cofactor,
            null
         );
         counter = (state + 43) % 128;
         return result;
      }
   };

   static {

      // With state 1 at class init, register computes next = 82, an even value, so it takes the
      // branch that just stores the three mappings and sets counter to 82.
      register(decodeString(Drawable.resolveOpacity(0,0)+8,ImageFormat.getBitsPerPixel(0)+1,(char)(TextUtils.indexOf("",'0',0)+1)).intern(),Defaults.EMPTY_OID,factory);
      counter = (state + 91) % 128;

   }

   /**
    * The normalized name is the lookup key, while nameByOid keeps the caller's spelling; a
    * repeated name or handle replaces the earlier entry.
    */
   public static void register(String oidName, AuthHandle oid,
         AlertType factory) {
      int next = state + 81;
      counter = next % 128;
      if(next%2!=0)
      {
         oidByName.put(NameNormalizer.normalize(oidName),oid);
         nameByOid.put(oid,oidName);
         factoryByOid.put(oid,factory);
         throw null;
      }
      else
      {
         oidByName.put(NameNormalizer.normalize(oidName),oid);
         nameByOid.put(oid,oidName);
         factoryByOid.put(oid,factory);
      }


   }

   // XOR-decodes a slice of charKey into a string
   public static String decodeString(int length, int write, char base) {
      // Char i is charKey[write + i] XOR (i * longKey XOR base), cut to 16 bits, so write + length
      // must not exceed charKey.length; the shared AuthCursor.index counter is why the loop holds
      // a lock.
      char[] buffer = new char[length];
      synchronized (AuthCursor.LOCK) {
         int limit = length;
         for (AuthCursor.index = 0; AuthCursor.index < limit; AuthCursor.index++) {
            int var = AuthCursor.index;
            buffer[var] = (char) (charKey[var + write] ^ (var * longKey ^ base));
         }
         return new String(buffer);
      }
   }
   public static BigInteger parseBigInteger(String hashStr) {
      int next = counter + 9;
      state = next % 128;
      if(next%2==0)
      {
         decodeBigInteger(hashStr);
         throw null;
      }
      else
      {
         return decodeBigInteger(hashStr);
      }


   }
   public static BigInteger decodeBigInteger(String hashStr) {

      // Signum 1 reads the bytes as an unsigned big-endian magnitude: one byte 0xFF gives 255, not
      // -1.
      BigInteger result = new BigInteger(1, StringDecoder.decode(hashStr));

      counter = (state + 55) % 128;

      return result;


   }
   private static int counter;
   /**
    * Returns its argument unchanged after prepareFlags; the calls only advance state and counter.
    */
   public static KeyProvider prepareKey(KeyProvider pubKey) {
      state = (counter + 85) % 128;

      pubKey = prepareFlags(pubKey);

      counter = (state + 55) % 128;

      return pubKey;
   }
   public static KeyProvider prepareFlags(KeyProvider pub) {
      counter = (state + 107) % 128;
      int next = counter + 117;
      state = next % 128;
      if(next%2==0)
      {
         int trap = 83 / 0;
      }
      return pub;


   }
   public static EncodedPoint buildKey(KeyProvider pub, String dPresStr) {
      int next = counter + 7;
      state = next % 128;
      if(next%2==0)
      {
         newKeyInstance(pub, dPresStr);
         throw null;
      }
      else
      {
         return newKeyInstance(pub, dPresStr);
      }


   }
   public static EncodedPoint newKeyInstance(KeyProvider curve, String dPresStr) {

      // The decoded bytes and curve form the EncodedPoint, whose point goes to
      // PointSetup.configure before the key is returned.
      EncodedPoint key = new EncodedPoint(curve, StringDecoder.decode(dPresStr));
      PointSetup.configure(key.getPoint());

      int next = counter + 3;
      state = next % 128;
      if(next%2==0)
      {
         throw null;
      }
      return key;


   }
   /**
    * Yields null when no factory is registered for oid, otherwise the factory's getParameters
    * result; a null oid makes Hashtable.get throw.
    */
   public static CurveParameters lookupFactory(AuthHandle oid) {
      CurveParameters result = null;
      int next = counter + 71;
      state = next % 128;
      if(next%2==0)
      {
         AlertType factory = (AlertType) factoryByOid.get(oid);
         int tmp = 60/0;
         if(factory != null)
         {
            result = factory.getParameters();
            state = (counter + 119) % 128;
         }
         else
         {
            result=null;
         }
      }
      else
      {
         AlertType factory = (AlertType) factoryByOid.get(oid);
         if(factory != null)
         {
            result = factory.getParameters();
            state = (counter + 119) % 128;
         }
         else
         {
            result=null;
         }
      }

      int after = state + 79;
      counter = after % 128;
      if(after%2!=0)
      {
         int trap = 25 / 0;
      }
      return result;


   }
}
