/*
 * Builds one OkHttp client, cached in this object, whose TLS trust covers the platform's default
 * authorities plus certificates bundled as raw resources. getClient creates it lazily under a
 * lock. createTrustedClient merges both anchor sets into one in-memory key store, derives a trust
 * manager from it, and wires that manager into the SSL context and socket factory.
 */
package app.util.net

import android.content.Context
import okhttp3.OkHttpClient
import tv.jalvatec.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustedHttpClientProvider {
    private var cachedClient: OkHttpClient? = null

    fun getClient(context: Context): OkHttpClient {
        // The second check inside the lock stops a caller that waited on the lock from building
        // another client.
        return cachedClient ?: synchronized(this) {
            cachedClient ?: createTrustedClient(context).also { cachedClient = it }
        }
    }

    private fun createTrustedClient(context: Context): OkHttpClient {
        // Load Let's Encrypt root certificates bundled in res/raw.
        val le_root_x1 = loadCertificate(R.raw.certificate_ca_2, context)
        val le_root_x2 = loadCertificate(R.raw.certificate_ca_3, context)
        val le_root_ye = loadCertificate(R.raw.certificate_ca_4, context)
        val le_root_yr = loadCertificate(R.raw.certificate_ca_5, context)
        val actalis = loadCertificate(R.raw.certificate_ca_1, context)

        // Loading with null input creates an empty store, and entries cannot be added before this
        // load.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }

// Keep system trust anchors.
        val baseTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null key store makes the factory fall back to the platform default trust anchors.
        baseTmf.init(null as KeyStore?)
        val baseTm = baseTmf.trustManagers[0] as X509TrustManager
        // Copying is needed because a factory initialised with a custom store trusts only that
        // store. Each default anchor gets its own alias, such as system_ca_0.
        baseTm.acceptedIssuers.forEachIndexed { index, it ->
            keyStore.setCertificateEntry("system_ca_$index", it)
        }

// Add the bundled Let's Encrypt and Actalis root certificates.
        keyStore.setCertificateEntry("le_root_x1", le_root_x1)
        keyStore.setCertificateEntry("le_root_x2", le_root_x2)
        keyStore.setCertificateEntry("le_root_yr", le_root_yr)
        keyStore.setCertificateEntry("le_root_ye", le_root_ye)

        keyStore.setCertificateEntry("actalis", actalis)

// Build a new TrustManager using the combined keystore.
        val combinedTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        combinedTmf.init(keyStore)
        val trustManager = combinedTmf.trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }

        return OkHttpClient.Builder().apply {
            sslSocketFactory(sslContext.socketFactory, trustManager)
        }.build()
    }

    private fun loadCertificate(
        resourceId: Int,
        context: Context
    ): X509Certificate {
        // use closes the raw stream even when parsing throws, and a malformed resource raises
        // CertificateException.
        return context.resources.openRawResource(resourceId).use { inputStream ->
            CertificateFactory.getInstance("X.509")
                .generateCertificate(inputStream) as X509Certificate
        }
    }
}
