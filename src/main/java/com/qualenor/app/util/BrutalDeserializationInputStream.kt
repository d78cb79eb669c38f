/*
 * Deserializes objects even when a class changed after the data was written, by swapping in the
 * local class descriptor whenever the stream's version ID does not match.
 */
package com.qualenor.app.util

import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class BrutalDeserializationInputStream(input: InputStream) : ObjectInputStream(input) {
    // Falls back to the local class descriptor when the stream's serialVersionUID differs
    override fun readClassDescriptor(): ObjectStreamClass {
        val oldDesc = super.readClassDescriptor()

        val newDesc = try {
            // A class that cannot be loaded locally keeps the stream's descriptor, and normal
            // resolution then reports the failure.
            Class.forName(oldDesc.name)
        } catch (e: ClassNotFoundException) {
            return oldDesc
        }
        return ObjectStreamClass.lookup(newDesc)?.let {

            if (oldDesc.serialVersionUID != it.serialVersionUID) {
                it
            } else oldDesc

        } ?: oldDesc
    }
}
