package util.cipher;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import block.BlockCipher;
import crypto.Cipher;
import app.crypto.Sha256Digest;
import util.crypto3.CipherUtils;
import util.core.security.error.AuthException2;
import util.core.state.auth.AuthState2;

public class StringCipher {

    public static byte[] keyBytes;
    public static int values = 0;
    private static int mutator;
    private static int cursor;
    private static char[] charTable;
    private static int seed;
    private static int phase;

    static {
        phase = 1;
        initCharTable();
        initKeyBytes();
        mutator = 0;
        cursor = 1;
        int counter = seed + 31;
        phase = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Собирает строку из байтов keyBytes, начиная с заданного смещения.
     */
    public static String unpackString(int i, int i2, int i3) {
        int i4 = 116 - i3 * 4;
        int i5 = i + 4;
        int i6 = i2 * 3;
        int i7 = i6 + 6 + 1;
        byte[] bArr = keyBytes;
        byte[] bArr2 = new byte[i6 + 8];
        int i8 = 0;
        if (bArr == null) {
            int counter = seed + 111;
            phase = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            i4 = i5 + i7 + 2;
        }
        while (true) {
            i5++;
            bArr2[i8] = (byte) i4;
            if (i8 == i7) {
                return new String(bArr2, 0);
            }
            i8++;
            byte b = bArr[i5];
            seed = (phase + 121) % 128;
            i4 = i4 + b + 2;
        }
    }

    /**
     * Хэширует строки blocks, дописывает хэш в буфер после префикса
     * и обрабатывает inputBytes вместе с этим буфером; результат в Base64.
     */
    public static String encryptBlocks(byte[] inputBytes, String[] blocks, Cipher cipher) throws AuthException2 {
        try {
            Exception error;
            failure: {
                Sha256Digest sha256Digest;
                int digestSize;
                byte[] hashBytes;
                byte[] bigBuffer;
                try {
                    sha256Digest = new Sha256Digest();
                    digestSize = sha256Digest.getDigestLength();

                    hashBytes = decodeChars(true, new int[]{}, "").intern()
                            .getBytes(decodeChars(true, new int[]{}, "").intern());

                    // Промежуточный массив: префикс и место под хэш
                    bigBuffer = new byte[hashBytes.length + digestSize];

                    System.arraycopy(hashBytes, 0, bigBuffer, 0, hashBytes.length);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }

                mutator = (cursor + 29) % 128;
                int blockIndex = 0;

                while (true) {
                    nextBlock: {
                        String finalResult;
                        try {
                            if (blockIndex < blocks.length) {
                                break nextBlock;
                            }

                            sha256Digest.digest(bigBuffer, hashBytes.length);

                            byte[] encryptedBytes = CipherFactory.create(cipher).process(inputBytes, bigBuffer, digestSize);

                            // Возвращаем base64 результат
                            finalResult = Base64.encodeToString(encryptedBytes, 2);
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        int counter = cursor + 35;
                        mutator = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        return finalResult;
                    }

                    int counter = mutator + 121;
                    cursor = counter % 128;
                    try {
                        if (counter % 2 == 0) {
                            byte[] blockBytes = blocks[blockIndex].getBytes(
                                    decodeChars(true, new int[]{}, "").intern()
                            );
                            sha256Digest.update(blockBytes, 1, blockBytes.length);
                            blockIndex += 40 + 84;
                        } else {
                            byte[] blockBytes = blocks[blockIndex].getBytes(
                                    decodeChars(true, new int[]{}, "").intern()
                            );
                            sha256Digest.update(blockBytes, 0, blockBytes.length);
                            blockIndex += 1;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }

                    // Меняем счётчики
                    mutator = (cursor + 19) % 128;
                }
            }

            // Текст ошибки берётся у исключения через метод, найденный по имени
            String message;
            try {
                byte nameOffset = (byte) -1;
                byte nameLength = (byte) (nameOffset + 1);
                message = (String) Exception.class.getMethod(
                        unpackString(nameOffset, nameLength, nameLength), null
                ).invoke(error, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new AuthException2(1, message);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Собирает буфер из префикса, inputBytes и sourceArr, обрабатывает sourceArr2
     * вместе с ним и делит результат на две половины в Base64.
     */
    public static String[] encryptAndSplit(byte[] inputBytes, byte[] sourceArr, byte[] sourceArr2, int blockSize, Cipher cipher) throws AuthException2 {
        try {
            mutator = (cursor + 49) % 128;

            String[] resultArr;
            try {
                String prefixText = decodeChars(false, new int[]{}, "").intern();
                byte[] prefixData = prefixText.getBytes(
                        decodeChars(true, new int[]{}, "").intern()
                );

                byte[] bigBuffer = new byte[prefixData.length + inputBytes.length + sourceArr.length];

                // Копируем данные последовательно
                System.arraycopy(prefixData, 0, bigBuffer, 0, prefixData.length);
                System.arraycopy(inputBytes, 0, bigBuffer, prefixData.length, inputBytes.length);
                System.arraycopy(
                        sourceArr, 0, bigBuffer,
                        prefixData.length + inputBytes.length,
                        sourceArr.length
                );

                byte[] encryptedData = CipherFactory.create(cipher).process(sourceArr2, bigBuffer, blockSize);
                if (encryptedData == null) {
                    String message = decodeChars(true, new int[]{}, "").intern();
                    Throwable failure;
                    try {
                        failure = (Throwable) Exception.class.getDeclaredConstructor(String.class).newInstance(message);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw failure;
                }

                // Часть 1
                int splitIndex = blockSize / 2;
                byte[] part1 = new byte[splitIndex];
                System.arraycopy(encryptedData, 0, part1, 0, splitIndex);
                String base64Part1 = Base64.encodeToString(part1, 2);

                // Часть 2
                System.arraycopy(encryptedData, splitIndex, part1, 0, splitIndex);
                String base64Part2 = Base64.encodeToString(part1, 2);

                resultArr = new String[]{base64Part1, base64Part2};
            } catch (Exception ex) {
                byte exceptionIndex = -1;
                byte nameLength = (byte) (exceptionIndex + 1);
                String err;
                try {
                    err = (String) Exception.class.getMethod(
                            unpackString(
                                    exceptionIndex,
                                    nameLength,
                                    nameLength
                            ),
                            null
                    ).invoke(ex, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new AuthException2(1, err);
            }

            cursor = (mutator + 95) % 128;

            // возвращаем результат
            return resultArr;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Обрабатывает tempSeed2 и mainData ключом cipher2, затем результат вместе с ключами
     * cipher1, cipher3 и массивами tempSeed2, tempSeed1 через cipher4; результат в Base64.
     */
    public static String encryptWithKeys(Cipher cipher1, Cipher cipher2, int passesCount, byte[] mainData, byte[] tempSeed1, byte[] tempSeed2, Cipher cipher3, Cipher cipher4) throws AuthException2 {
        int counter = (mutator + 11) % 128;
        cursor = counter;

        invalid: {
            if (cipher1 != null) {
                int next = counter + 11;
                mutator = next % 128;
                if (next % 2 != 0) {
                    int phaseValue = phase;
                    seed = (phaseValue + 11) % 128;
                    int trap = 22 / 0;
                    if (cipher2 == null) {
                        break invalid;
                    }
                    phaseValue += 91;
                    seed = phaseValue % 128;
                } else if (cipher2 == null) {
                    phase = (seed + 35) % 128;
                    break invalid;
                }

                if (mainData != null) {
                    counter += 87;
                    mutator = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }

                    if (tempSeed2 != null) {
                        byte[] buffer = new byte[tempSeed2.length + mainData.length];

                        System.arraycopy(tempSeed2, 0, buffer, 0, tempSeed2.length);
                        System.arraycopy(
                                mainData, 0, buffer, tempSeed2.length,
                                mainData.length
                        );

                        BlockCipher blockCipher = BlockCipher.DEFAULT;
                        byte[] rawKey = cipher2.getKeyBytes();
                        byte[] blockData = CipherUtils.cipherBytes(
                                blockCipher, rawKey, buffer, passesCount, 16
                        );

                        // собираем доп. ключи
                        byte[] mainKey = cipher1.getKeyBytes();
                        byte[] secondaryKey = cipher3.getKeyBytes();
                        byte[] merged = concatArrays(mainKey, secondaryKey, tempSeed2, tempSeed1);

                        byte[] encryptedBytes = CipherFactory.create(cipher4).process(blockData, merged, 16);

                        // результат в Base64
                        String finalBase64 = Base64.encodeToString(encryptedBytes, 2);

                        int state = phase + 95;
                        seed = state % 128;
                        int nextMutator;
                        if (state % 2 != 0) {
                            nextMutator = 0 / cursor / 0 >>> 17238;
                        } else {
                            nextMutator = (cursor + 77) % 128;
                        }
                        mutator = nextMutator;

                        return finalBase64;
                    }
                }
            }
        }

        throw new AuthException2(
                2,
                decodeChars(true, new int[]{}, "").intern()
        );
    }

    /**
     * Декодирует строку из charTable: суммирование с предыдущим символом, циклический сдвиг,
     * разворот и вычитание константы по параметрам из offsets.
     */
    public static String decodeChars(boolean reverseFlag, int[] offsets, String encodedInput) {
        try {
            byte[] encodedBytes = (encodedInput == null) ? null : encodedInput.getBytes("");
            synchronized (AuthState2.AuthMode) {
                int sourceOffset = offsets[0];
                int length       = offsets[1];
                int addConst     = offsets[2];
                int sizeModifier = offsets[3];

                // Берём подмассив в char[]
                char[] workingArr = new char[length];
                System.arraycopy(charTable, sourceOffset, workingArr, 0, length);

                // Каждый символ удваивается, плюс бит из encodedBytes, минус предыдущий результат
                if (encodedBytes != null) {
                    char[] newcharArr = new char[length];
                    char prev = '\u0000'; // начальное PREV = 0
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        if (encodedBytes[AuthState2.AuthInput] == 1) {
                            newcharArr[AuthState2.AuthInput] =
                                    (char) (workingArr[AuthState2.AuthInput] * 2 + 1 - prev);
                        } else {
                            newcharArr[AuthState2.AuthInput] =
                                    (char) (workingArr[AuthState2.AuthInput] * 2 - prev);
                        }
                        prev = newcharArr[AuthState2.AuthInput];
                        AuthState2.AuthInput++;
                    }
                    workingArr = newcharArr;
                }

                // Циклический сдвиг массива в случае sizeModifier > 0
                if (sizeModifier > 0) {
                    char[] buffArr = new char[length];
                    System.arraycopy(workingArr, 0, buffArr, 0, length);

                    int part1Length = length - sizeModifier;
                    System.arraycopy(buffArr, 0, workingArr, part1Length, sizeModifier);
                    System.arraycopy(buffArr, sizeModifier, workingArr, 0, part1Length);
                }

                // Если надо «разворачивать» массив (swap i -> length-i-1) в случае reverseFlag = true
                if (reverseFlag) {
                    char[] newArr = new char[length];
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        newArr[AuthState2.AuthInput] = workingArr[length - AuthState2.AuthInput - 1];
                        AuthState2.AuthInput++;
                    }
                    workingArr = newArr;
                }

                // Если addConst > 0: вычитаем из каждого элемента offsets[2]
                if (addConst > 0) {
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        workingArr[AuthState2.AuthInput] -= offsets[2];
                        AuthState2.AuthInput++;
                    }
                }

                // Строим финальную строку из workingArr
                return new String(workingArr);
            }
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * Объединяет четыре байтовых массива в один;
     * второй и четвёртый могут отсутствовать (null).
     */
    public static byte[] concatArrays(byte[] mainArr, byte[] secondArr, byte[] thirdArr, byte[] fourthArr) {
        int state = (seed + 73) % 128;
        phase = state;
        int startCursor = cursor;
        int counter = startCursor + 107;
        mutator = counter % 128;

        // Вычисляем размер итогового массива
        int totalSize;
        sized: {
            withSecond: {
                if (counter % 2 != 0) {
                    int check = state + 71;
                    seed = check % 128;
                    if (check % 2 == 0) {
                        totalSize = mainArr.length >> thirdArr.length;
                        if (secondArr != null) {
                            break withSecond;
                        }
                        break sized;
                    }
                }
                totalSize = mainArr.length + thirdArr.length;
                if (secondArr == null) {
                    state += 107;
                    seed = state % 128;
                    break sized;
                }
            }
            int next = startCursor + 41;
            int nextMutator = next % 128;
            mutator = nextMutator;
            if (next % 2 == 0) {
                phase = (seed + 53) % 128;
            }
            totalSize += secondArr.length;
            cursor = (nextMutator + 47) % 128;
        }

        if (fourthArr != null) {
            int check = seed + 7;
            phase = check % 128;
            if (check % 2 != 0) {
                int current = cursor;
                mutator = (current + 47) % 128;
                totalSize += fourthArr.length;
                mutator = (current + 109) % 128;
            }
        }

        // Создаём итоговый массив
        byte[] resultArr = new byte[totalSize];
        // Начинаем копировать по очереди

        System.arraycopy(mainArr, 0, resultArr, 0, mainArr.length);
        int offset = mainArr.length;

        copySecond: {
            if (secondArr != null) {
                seed = (phase + 97) % 128;
            } else {
                int check = phase + 81;
                seed = check % 128;
                if (check % 2 == 0) {
                    break copySecond;
                }
            }
            cursor = (mutator + 89) % 128;
            System.arraycopy(secondArr, 0, resultArr, offset, secondArr.length);
            offset += secondArr.length;
            int next = mutator + 87;
            cursor = next % 128;
            if (next % 2 == 0) {
                seed = (phase + 75) % 128;
            }
        }

        System.arraycopy(thirdArr, 0, resultArr, offset, thirdArr.length);
        offset += thirdArr.length;

        // Теперь fourthArr
        if (fourthArr != null) {
            mutator = (cursor + 43) % 128;
            System.arraycopy(fourthArr, 0, resultArr, offset, fourthArr.length);
            int next = mutator + 105;
            cursor = next % 128;
            if (next % 2 == 0) {
                phase = (seed + 25) % 128;
            }
        }

        int check = seed + 103;
        phase = check % 128;
        if (check % 2 == 0) {
            int current = cursor;
            int trap = (current ^ 1) - (current | 1) / 0;
            mutator = trap * 22439;
            if (trap << 3 == 0) {
                return resultArr;
            }
        } else {
            int next = cursor + 67;
            mutator = next % 128;
            if (next % 2 == 0) {
                return resultArr;
            }
        }
        throw null;
    }

    public static void initKeyBytes() {
        int phaseValue = phase;
        keyBytes = new byte[]{};
        values = 168;
        int counter = phaseValue + 41;
        seed = counter % 128;
        if (counter % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    // Utility for "sneaky throw"
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
