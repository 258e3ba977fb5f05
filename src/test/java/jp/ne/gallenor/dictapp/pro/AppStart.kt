package jp.ne.gallenor.dictapp.pro

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the app from SplashActivity under Robolectric, follows the
 * screens it routes to, prints the visible texts of the screen reached and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val screen = AppRoute.follow(AppRoute.start())
        println("== ${screen.javaClass.simpleName}")
        AppRoute.visibleTexts(screen).forEach { println(it) }
        val root = screen.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("(screen written to target/screen.png)")
        }
    }
}
