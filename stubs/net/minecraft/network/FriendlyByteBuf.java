// Stand-in of Minecraft's FriendlyByteBuf: real bytes, ints as VarInts.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] in;
    int read;

    public FriendlyByteBuf() {}
    public FriendlyByteBuf(byte[] bytes) { in = bytes; }
    public byte[] bytes() { return out.toByteArray(); }

    void writeVarInt(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) out.write(v & 0x7F | 0x80);
        out.write(v);
    }

    /**
     * Reads with no five-byte cap, where the game throws on a VarInt longer than five bytes.
     */
    int readVarInt() {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in[read++];
            v |= (b & 0x7F) << shift;
            if (b >= 0) return v;
        }
    }

    public FriendlyByteBuf m_130089_(int[] values) {
        writeVarInt(values.length);
        for (int v : values) writeVarInt(v);
        return this;
    }

    public int[] m_130100_() {
        int[] values = new int[readVarInt()];
        for (int i = 0; i < values.length; i++) values[i] = readVarInt();
        return values;
    }
}
