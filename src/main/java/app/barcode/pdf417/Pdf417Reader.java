/*
 * Finds PDF417 symbols in a binarized image and turns each one into a zxing Result. The static
 * decodeMultiple does the work. The detector returns the shared bit matrix and one set of points
 * per symbol, and each set is decoded with codeword width bounds computed from those same points.
 * The text, raw bytes, points, error correction level and any extra metadata are then packed into
 * a Result. The single-result decode keeps only the first entry, and nothing is stored between
 * calls, so reset has nothing to clear.
 */
package app.barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;
import com.google.zxing.pdf417.detector.Detector;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class Pdf417Reader implements Reader {

  /**
   * Zero-length array handed to toArray so that the list comes back as a Result array of the right
   * size.
   */
  public static final Result[] EMPTY_RESULT_ARRAY = new Result[0];

  /**
   * Locates and decodes a PDF417 code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a PDF417 code cannot be found,
   * @throws FormatException if a PDF417 cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, FormatException, ChecksumException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {
    Result[] result = decodeMultiple(image, hints, false);
    // An empty array and a null first slot are both reported as not found rather than returned.
    if (result.length == 0 || result[0] == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    return result[0];
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Each points array is indexed from 0 to 7 here and in the width helpers, so the detector must
   * supply at least eight entries per symbol. Exceptions from detection or decoding are not
   * caught, so one failing symbol aborts the whole call.
   */
  public static Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints, boolean multiple)
        throws NotFoundException, FormatException, ChecksumException {

    List<Result> results = new ArrayList<>();

    PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);

    for (ResultPoint[] points : detectorResult.getPoints()) {
      DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), points[4], points[5], points[6], points[7],
                                                    getMinCodewordWidth(points), getMaxCodewordWidth(points));
      Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
      com.google.zxing.pdf417.PDF417ResultMetadata pdf417ResultMetadata = (com.google.zxing.pdf417.PDF417ResultMetadata) decoderResult.getOther();
      if (pdf417ResultMetadata != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
      }
      results.add(result);
    }
    return results.toArray(EMPTY_RESULT_ARRAY);
  }

  public static int getMaxWidth(ResultPoint p1, ResultPoint p2) {
    if (p1 == null || p2 == null) {
      return 0;
    }
    return (int) Math.abs(p1.getX() - p2.getX());
  }

  public static int getMinWidth(ResultPoint p1, ResultPoint p2) {
    if (p1 == null || p2 == null) {
      return Integer.MAX_VALUE;
    }
    return (int) Math.abs(p1.getX() - p2.getX());
  }

  /**
   * Example: pairs 0-4 and 1-5 span 36 and 40 pixels, and pairs 6-2 and 7-3 span 54 and 57. The
   * result is max(36, 54*17/18=51, 40, 57*17/18=53) = 53, with integer division applied after the
   * multiply.
   */
  public static int getMaxCodewordWidth(ResultPoint[] p) {
    return Math.max(
        Math.max(getMaxWidth(p[0], p[4]), getMaxWidth(p[6], p[2]) * 17 / 18),
        Math.max(getMaxWidth(p[1], p[5]), getMaxWidth(p[7], p[3]) * 17 / 18));
  }

  public static int getMinCodewordWidth(ResultPoint[] p) {
    return Math.min(
        Math.min(getMinWidth(p[0], p[4]), getMinWidth(p[6], p[2]) * 17 / 18),
        Math.min(getMinWidth(p[1], p[5]), getMinWidth(p[7], p[3]) * 17 / 18));
  }

}
