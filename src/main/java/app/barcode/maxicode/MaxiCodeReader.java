/*
 * Decodes a MaxiCode symbol by resampling the black area of a binarized image onto a fixed 30 by
 * 33 module grid and handing that grid to the library decoder. decode samples the black matrix,
 * decodes it, and wraps the text and raw bytes in a Result with no points, adding the error
 * correction level only when one is reported; the hint-free overload passes null hints.
 */
package app.barcode.maxicode;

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

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.maxicode.decoder.Decoder;

public final class MaxiCodeReader implements Reader {

	public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
	private static final int MATRIX_WIDTH = 30;
	private static final int MATRIX_HEIGHT = 33;

	public final Decoder decoder = new Decoder();
	
	/**
	 * Reads one pixel per module from the bounding box of all black pixels, so any stray dark
	 * pixel widens the box and shifts every sample; a blank image has no box and raises
	 * NotFoundException.
	 */
	private static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {
		int[] enclosingRectangle = image.getEnclosingRectangle();
		if (enclosingRectangle == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		int left = enclosingRectangle[0];
		int top = enclosingRectangle[1];
		int width = enclosingRectangle[2];
		int height = enclosingRectangle[3];
		BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
		for (int y = 0; y < MATRIX_HEIGHT; y++) {
			// Samples each row at its center: with height 330, row 0 reads top+5 and row 1 reads
			// top+15.
			int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
			for (int x = 0; x < MATRIX_WIDTH; x++) {
				// Odd rows shift right by half a cell to follow the staggered hexagon rows; with
				// width 300, x 0 reads left+5 on even rows and left+10 on odd rows.
				int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
				if (image.get(ix, iy)) {
					bits.set(x, y);
				}
			}
		}
		return bits;
	}

	@Override
	public void reset() {
	}

	@Override
	public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {
		BitMatrix bits = sampleBits(image.getBlackMatrix());
		DecoderResult decoderResult = decoder.decode(bits, hints);
		Result result =
				new Result(decoderResult.getText(), decoderResult.getRawBytes(), EMPTY_POINTS, BarcodeFormat.MAXICODE);
		String ecLevel = decoderResult.getECLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		return result;
	}

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
		return decode(image, null);
	}
}
