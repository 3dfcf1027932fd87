package br.com.ixnorio.igreja.conta.verify;

import br.com.ixnorio.igreja.conta.cadastro.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // The repository is fetched anew from the provider on every call.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyEmailViewModel_Factory(userRepositoryProvider);
  }

  public static VerifyEmailViewModel newInstance(UserRepository userRepository) {
    // Can be called directly with an existing UserRepository, bypassing the provider.
    return new VerifyEmailViewModel(userRepository);
  }
}
