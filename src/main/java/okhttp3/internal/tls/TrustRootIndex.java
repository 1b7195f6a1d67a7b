/*
 * Finds, for a certificate, the trusted CA certificate that issued and signed it. get picks one of
 * two implementations. If the trust manager's class declares findTrustAnchorByIssuerAndSignature,
 * lookups go through that method by reflection. Otherwise the trust manager's accepted issuers are
 * grouped by subject name, and each candidate is checked by verifying the certificate's signature
 * with the candidate's public key. Both implementations return null when nothing matches.
 */
package okhttp3.internal.tls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public abstract class TrustRootIndex
{
   /**
    * getDeclaredMethod only sees methods declared on the trust manager's exact class, not
    * inherited ones, so a subclass of such a manager falls back to the subject index.
    */
   public static TrustRootIndex get(X509TrustManager trustManager)
   {
      Method method;
      try
      {
         method = trustManager.getClass().getDeclaredMethod("findTrustAnchorByIssuerAndSignature", new Class[] { X509Certificate.class });
         // This lets invoke reach the method even if it is not public.
         method.setAccessible(true);
         return new AndroidTrustRootIndex(trustManager, method);
      }
      catch (NoSuchMethodException e)
      {
        // No lookup method on this trust manager: index its accepted issuers by subject instead
        return get(trustManager.getAcceptedIssuers());
      }
   }

   public static TrustRootIndex get(X509Certificate... certificates)
   {
      return new BasicTrustRootIndex(certificates);
   }

   public abstract X509Certificate findByIssuerAndSignature(X509Certificate certificate);

   static final class BasicTrustRootIndex extends TrustRootIndex
   {
      /**
       * Maps each subject name to every certificate with that subject, in the order given.
       * Certificates that share a subject are all kept and tried in turn.
       */
      private final Map<X500Principal, List<X509Certificate>> subjectToCaCerts;

      public BasicTrustRootIndex(X509Certificate... certificates)
      {
         LinkedHashMap<X500Principal, List<X509Certificate>> linkedHashMap = new LinkedHashMap<X500Principal, List<X509Certificate>>();
         this.subjectToCaCerts = linkedHashMap;
         int j;
         int i;

         // The map is keyed by subject, because lookups match a certificate's issuer name against
         // a CA's subject. An empty array gives an empty map, so every lookup returns null.
         for (j = certificates.length, i = 0; i < j; ++i)
         {
            final X509Certificate x509Certificate = certificates[i];
            X500Principal x500PrincipalIssuer = x509Certificate.getSubjectX500Principal();

            List x509CertList = linkedHashMap.get(x500PrincipalIssuer);
            if (x509CertList == null)
            {
               x509CertList = new ArrayList<X509Certificate>(1);
               linkedHashMap.put(x500PrincipalIssuer, x509CertList);
            }
            x509CertList.add(x509Certificate);
         }
      }

      @Override
      public X509Certificate findByIssuerAndSignature(X509Certificate certificate)
      {
         // Example: a certificate issued by CN=X finds the list stored under subject CN=X and
         // returns the first entry whose public key verifies its signature.
         X500Principal x500PrincipalIssuer = certificate.getIssuerX500Principal();
         List<X509Certificate> list = this.subjectToCaCerts.get(x500PrincipalIssuer);
         if (list != null)
         {
            for (X509Certificate x509Certificate : list)
            {
               PublicKey publicKey = x509Certificate.getPublicKey();
               try
               {
                  // verify throws when the signature does not match this key, so reaching the
                  // return means this candidate signed the certificate.
                  certificate.verify(publicKey);
                  return x509Certificate;
               }
               catch (Exception e)
               {
                  // not signed by this candidate, try the next one
               }
            }
            return null;
         }
         return null;
      }

   }

   static final class AndroidTrustRootIndex extends TrustRootIndex
   {
      private final Method findByIssuerAndSignatureMethod;

      private final X509TrustManager trustManager;

      AndroidTrustRootIndex(X509TrustManager trustManager, Method method)
      {
         this.findByIssuerAndSignatureMethod = method;
         this.trustManager = trustManager;
      }

      @Override
      public X509Certificate findByIssuerAndSignature(X509Certificate certificate)
      {
         X509Certificate trustedCert = null;
         try
         {
            // The reflected method yields a TrustAnchor or null, and null is passed through as no
            // match.
            TrustAnchor anchor = (TrustAnchor) this.findByIssuerAndSignatureMethod.invoke(this.trustManager, new Object[] { certificate });
            trustedCert = anchor == null ? null : anchor.getTrustedCert();
         }
         catch (IllegalAccessException e)
         {
            // setAccessible(true) was called in get, so an access failure is treated as
            // impossible.
            throw new AssertionError();
         }
         catch (InvocationTargetException e)
         {
            // treated as no trust anchor found
         }
         return trustedCert;
      }

   }
}
