/*
 * Helpers for OpenGL ES 2.0 setup: building a shader program from source lines, packing float
 * coordinates into a direct buffer, draining the GL error queue and creating an external-OES
 * texture. The no-argument a() is called between GL steps, so errors raised by one step are
 * reported before the next one runs.
 */
package com.google.android.exoplayer2.ui.o;

import android.annotation.TargetApi;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.text.TextUtils;

import c.d.b.a.w0.o;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

final class d_2 {
   /**
    * Joins each array with newlines into one source string, compiles both shaders and links them.
    * A failed link passes the info log to o.b, and the program handle is returned either way.
    */
   public static int a(String[] vertexShaderLines, String[] fragmentShaderLines) {
      // Drains errors queued before this call, so the checks that follow reflect only the steps
      // here.
      a();
      int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
      GLES20.glShaderSource(vertexShader, TextUtils.join("\n", vertexShaderLines));
      GLES20.glCompileShader(vertexShader);
      a();
      int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
      GLES20.glShaderSource(fragmentShader, TextUtils.join("\n", fragmentShaderLines));
      GLES20.glCompileShader(fragmentShader);
      a();
      int program = GLES20.glCreateProgram();
      GLES20.glAttachShader(program, vertexShader);
      GLES20.glAttachShader(program, fragmentShader);
      GLES20.glLinkProgram(program);
      int[] linkStatus = new int[1];
      GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
      if (linkStatus[0] != GLES20.GL_TRUE) {
         o.b("Spherical.Utils", "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program));
      }
      a();
      return program;
   }

   public static FloatBuffer a(float[] coords) {
      // Uses four bytes per float, so 3 coordinates need a 12-byte direct buffer, in native byte
      // order.
      ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
      bb.order(ByteOrder.nativeOrder());
      FloatBuffer fb = bb.asFloatBuffer();
      fb.put(coords);
      ((Buffer) fb).position(0);
      return fb;
   }

   /**
    * glGetError returns one queued flag per call, so this loops until GL_NO_ERROR and passes each
    * flag's text to o.b. With no error pending it does nothing.
    */
   public static void a() {
      int error = GLES20.glGetError();
      if (error != GLES20.GL_NO_ERROR) {
         do {
            o.b("Spherical.Utils", "glError " + GLU.gluErrorString(error));
            error = GLES20.glGetError();
         } while(error != GLES20.GL_NO_ERROR);

      }
   }

   /**
    * Creates one texture, binds it to GL_TEXTURE_EXTERNAL_OES with linear filtering and edge
    * clamping on both axes, and returns its id. The texture stays bound after return.
    */
   @TargetApi(15)
   public static int b() {
      int[] texId = new int[1];
      GLES20.glGenTextures(1, IntBuffer.wrap(texId));
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId[0]);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      a();
      return texId[0];
   }
}
