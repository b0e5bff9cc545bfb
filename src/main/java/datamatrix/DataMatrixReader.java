/*
 * Decodes a Data Matrix symbol from a binarised image with ZXing and wraps its text, raw bytes and
 * points in a Result. decode takes one of two paths: with a PURE_BARCODE hint, extractPureBits
 * reads the module grid straight from the black matrix, using the module size that
 * measureModuleSize finds at the top-left corner; otherwise ZXing's Detector finds the symbol and
 * straightens it. Both paths feed the single Decoder field, and byte segments and the
 * error-correction level are added as metadata when present.
 */
package datamatrix;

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

import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.datamatrix.decoder.Decoder;

public final class DataMatrixReader implements Reader {
    /**
     * One shared empty array, because the pure path finds no corner points to report.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    /**
     * The reader keeps no state between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // With null hints, this overload always takes the detector path.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key counts, so a PURE_BARCODE entry mapped to false still
        // selects the pure path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            // Detection failures surface as the NotFoundException declared on decode.
            DetectorResult detectorResult = new com.google.zxing.datamatrix.detector.Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoderResult.getByteSegments();
        // Each piece of metadata is added only when the decoder produced it.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    // Samples the centre of every module of an upright, unskewed symbol.
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] topLeft = image.getTopLeftOnBit();
        int[] bottomRight = image.getBottomRightOnBit();
        // Both corners are null when the image has no dark pixel.
        if (topLeft == null || bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int moduleSize = measureModuleSize(topLeft, image);
        // Example: topLeft (10,20), bottomRight (49,59) and module size 4 give 40 by 40 pixels and
        // a 10 by 10 grid, with sampling starting at (12,22).
        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int widthPixels = (bottomRight[0] - left) + 1;
        int heightPixels = (bottom - top) + 1;
        // Integer division drops leftover pixels: 42 pixels with module size 4 still give 10
        // modules.
        int width = widthPixels / moduleSize;
        int height = heightPixels / moduleSize;
        // Zero when the symbol spans fewer pixels than one module.
        if (width <= 0 || height <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        int halfModule = moduleSize / 2;
        int startY = top + halfModule;
        int startX = left + halfModule;
        BitMatrix bits = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            int pixelY = (y * moduleSize) + startY;
            for (int x = 0; x < width; x++) {
                if (image.get((x * moduleSize) + startX, pixelY)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    // Length of the dark run that starts at the top-left corner.
    public static int measureModuleSize(int[] topLeft, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = topLeft[0];
        int y = topLeft[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A dark run that reaches the right edge has no end to measure.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Example: dark pixels at x 10 to 13 stop the loop at 14, giving 4; a zero result is
        // rejected because extractPureBits divides by it.
        int moduleSize = x - topLeft[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }
}
