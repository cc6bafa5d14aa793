/*
 * Copies a collection's elements into arrays, and still works when the iterator yields more or
 * fewer elements than size reported. Both functions size a first array from size and fill it from
 * a single iterator. Whenever the array fills while elements remain, it grows by about half. When
 * the iterator ends early, the array is either trimmed or marked with a null after the last
 * element. The no-argument form returns the shared empty array for empty input.
 */
package app.collections

import java.lang.reflect.Array as ReflectArray

/**
 * A reusable empty array instance to avoid allocations.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * Converts this collection to an array.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var index = 0

    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            // Grows by roughly 1.5x: index 10 gives 31 ushr 1 = 15. The unsigned shift keeps
            // results between 2^31 and 2^32 correct. Past 2^32 the product wraps to at most index,
            // so the cap is used instead.
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_ARRAY_SIZE) {
                    throw OutOfMemoryError()
                }

                newSize = MAX_ARRAY_SIZE
            }

            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator gave fewer elements than size reported, so the array is cut to the
            // count actually read.
            return result.copyOf(index)
        }
    }
}

/**
 * Converts this collection to an array, reusing [array] when it is large enough.
 */
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var result: Array<Any?>
    val size: Int = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null just after the last element, here at index 0, marks where the contents end
            // when the caller's array comes back.
            array[0] = null
        }

        result = array
    } else {
        val iterator = iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }

            result = array
        } else {
            result = if (size <= array.size) {
                array
            } else {
                // Allocates a fresh array with the same runtime element type as array, sized to
                // size.
                val array1 = array.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                ReflectArray.newInstance(array1, size) as Array<Any?>
            }

            var index = 0

            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        break
                    }

                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }

                        newSize = MAX_ARRAY_SIZE
                    }

                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // If the caller's array was reused and is longer than the count read, a null
                    // after the last element marks the end. An allocated or grown array is trimmed
                    // instead.
                    if (result === array) {
                        array[index] = null
                    } else {
                        result = result.copyOf(index)
                    }
                    break
                }
            }
        }
    }

    return result
}
